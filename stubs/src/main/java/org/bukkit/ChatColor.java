// Stand-in for Bukkit's ChatColor (1.12 API): the colours the Clans plug-in uses, handed to bungeecord-chat's.
package org.bukkit;

public enum ChatColor {
    AQUA, BLUE, GOLD, GRAY, GREEN, RED, WHITE;

    @Override
    public String toString() {
        return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
