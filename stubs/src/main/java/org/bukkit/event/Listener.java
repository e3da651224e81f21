// Stand-in for Bukkit's Listener (1.12 API).
package org.bukkit.event;

public interface Listener {
}
