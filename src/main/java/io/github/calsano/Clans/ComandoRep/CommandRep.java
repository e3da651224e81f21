/*
 * Admin command that adds to or takes from a clan's reputation by hand and then shows the sender
 * the clan's name and new reputation. Each failed check sends its own message and still returns
 * true, so the server never falls back to the command's usage text.
 */
package io.github.calsano.Clans.ComandoRep;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandRep implements CommandExecutor {

    //*Corregir a mano la reputacion de un clan: /clanrep add|remove TAG cantidad

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("Clans.admin")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return true;
        }
        if (args.length < 3 || (!args[0].equalsIgnoreCase("add") && !args[0].equalsIgnoreCase("remove"))) {
            sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
            return true;
        }
        if (!Tools.existeClanTag(args[1])) {
            sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            return true;
        }

        int cantidad = 0;

        try {
            // A non-number such as "5a", or a number outside int range, fails to parse and is
            // refused.
            cantidad = Integer.valueOf(args[2]);
        }catch(Exception e) {
            sender.sendMessage(Mensajes.CANTIDAD_INCORRECTA);
            return true;
        }

        // Zero and negative amounts are refused, so the direction comes only from add or remove.
        if(cantidad <= 0) {
            sender.sendMessage(Mensajes.CANTIDAD_INCORRECTA);
            return true;
        }

        Clan clan = Tools.obtenerClanDesdeTag(args[1]);
        if (args[0].equalsIgnoreCase("add")) {
            clan.añadirReputacion(cantidad);
        } else {
            clan.quitarReputacion(cantidad);
        }
        sender.sendMessage(" - " + clan.obtenerNombre() + ChatColor.WHITE + " (" + clan.obtenerReputacion() + ")");
        return true;
    }

}
