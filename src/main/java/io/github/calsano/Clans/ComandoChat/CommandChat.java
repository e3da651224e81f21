/*
 * Handles the "." command, which lets a player send a message to the rest of their clan through
 * the clan's broadcast method. Console senders are refused, and players without a clan get the
 * no-clan message.
 */
package io.github.calsano.Clans.ComandoChat;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandChat implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Solo puede usarse desde dentro del Juego.");
            return true;
        }
        // True is returned whatever the command name, so the server never prints usage text from
        // here.
        if (cmd.getName().equalsIgnoreCase(".")) {
            enviarMensaje(sender, args);
        }
        return true;
    }

    private void enviarMensaje(CommandSender sender, String[] args) {

        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        String mensaje = "";

        for (int i = 0; i < args.length; i++) {
            mensaje += args[i] + " ";
        }

        Clan clan = Tools.obtenerClan(sender.getName());

        clan.mensajeAlClan(ChatColor.GREEN + "[CLAN] " + ChatColor.GOLD + sender.getName() + ": " + ChatColor.AQUA + ChatColor.translateAlternateColorCodes('&', mensaje));

    }

}
