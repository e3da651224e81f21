// Stand-in for Bukkit's CommandExecutor (1.12 API).
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
