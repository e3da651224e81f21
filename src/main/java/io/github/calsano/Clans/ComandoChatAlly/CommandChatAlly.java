/*
 * Handles the ".." command, a chat shared between a clan and its allies. The message goes first to
 * the sender's own clan and then to each ally clan, with the sender clan's tag in front. Ally
 * entries are stored as clan id strings and resolved through Tools on every message.
 */
package io.github.calsano.Clans.ComandoChatAlly;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandChatAlly implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Solo puede usarse desde dentro del Juego.");
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("..")){
            chatClan(sender, args);
        }
        return true;
    }

    private static void chatClan(CommandSender sender, String args[]) {

        if(!Tools.estaEnClan(sender.getName())){
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        // Arguments are joined with trailing spaces, the same way as in the clan chat command.
        String mensaje = "";

        for(int i = 0; i<args.length; i++){
            mensaje+=args[i] + " ";
        }

        Clan clan = Tools.obtenerClan(sender.getName());

        // The sender's own clan receives exactly the line that allies receive.
        clan.mensajeAlClan(ChatColor.AQUA + "[Ally-" + ChatColor.WHITE + ChatColor.translateAlternateColorCodes('&',clan.obtenerTag()) +
                ChatColor.AQUA + "] " + ChatColor.BLUE + sender.getName() + ": " + ChatColor.GRAY + ChatColor.translateAlternateColorCodes('&', mensaje));

        // Each ally entry must parse as an integer, because Integer.parseInt throws
        // NumberFormatException otherwise. That stops the loop, so the remaining allies get
        // nothing.
        for (int i = 0; i < clan.obtenerAliados().size(); i++){
            int id = Integer.parseInt(clan.obtenerAliados().get(i));
            Clan enviar = Tools.obtenerClanDesdeID(id);

            enviar.mensajeAlClan(ChatColor.AQUA + "[Ally-" + ChatColor.WHITE + ChatColor.translateAlternateColorCodes('&',clan.obtenerTag()) +
                    ChatColor.AQUA + "] " + ChatColor.BLUE + sender.getName() + ": " + ChatColor.GRAY + ChatColor.translateAlternateColorCodes('&', mensaje));
        }
    }

}
