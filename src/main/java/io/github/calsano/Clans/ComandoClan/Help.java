/*
 * Prints the clan command help to a sender as nineteen chat lines, one per Mensajes.HELP_n
 * constant, in order from HELP_1 to HELP_19.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Mensajes;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class Help {

    //*Enseña los comandos a los jugadores

    public static void help(CommandSender sender){

        // translateAlternateColorCodes turns each '&' followed by a valid colour or format code
        // into the section-sign code that chat uses, so message texts can write colours as &a or
        // &c. An '&' not followed by such a code is left unchanged.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_1));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_2));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_3));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_4));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_5));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_6));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_7));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_8));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_9));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_10));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_11));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_12));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_13));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_14));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_15));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_16));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_17));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_18));
        // Each line goes out in its own sendMessage call, so the chat shows them in the same order
        // as the constants.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensajes.HELP_19));





    }

}
