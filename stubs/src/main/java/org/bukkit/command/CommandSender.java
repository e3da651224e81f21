// Stand-in for Bukkit's CommandSender (1.12 API).
package org.bukkit.command;

public interface CommandSender {

    String getName();

    void sendMessage(String message);

    boolean hasPermission(String name);
}
