// Stand-in for Bukkit's Material (1.12 API): the items the Clans menus show.
package org.bukkit;

public enum Material {
    BOOK_AND_QUILL, DIAMOND_SWORD, EMERALD, IRON_SWORD, PAPER, SKULL_ITEM, STAINED_GLASS_PANE
}
