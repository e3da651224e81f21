// Stand-in for Bukkit's ItemFlag (1.12 API).
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ATTRIBUTES
}
