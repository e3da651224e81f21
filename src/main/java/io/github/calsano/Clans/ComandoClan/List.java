/*
 * Sends the sender a header, then one line per loaded clan showing its name and its tag in
 * parentheses.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Mensajes;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class  List {

    //*Listar los clanes creados

    public static void listClans(CommandSender sender){
        sender.sendMessage(Mensajes.LISTA_DE_CLANES);
        for (int i = 0; i<Clans.clanes.size();i++){
            // The tag's '&' codes become colours, and the WHITE before and after the tag keeps its
            // colour from spilling onto the rest of the line.
            sender.sendMessage(" - " + Clans.clanes.get(i).obtenerNombre()+ChatColor.WHITE +" (" + ChatColor.translateAlternateColorCodes('&',Clans.clanes.get(i).obtenerTag()) +ChatColor.WHITE + ")");
        }
    }

}
