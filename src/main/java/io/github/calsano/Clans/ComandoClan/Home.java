/*
 * Sets and uses a clan's home location. A leader or moderator stores it through
 * Clan.establecerHome, passing the sender. Any member is teleported to the stored location once
 * one exists.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Home {

    //*Establecer sethome del clan

        public static void sethome(CommandSender sender){
            //*mirar comprobaciones
            if (!Tools.estaEnClan(sender.getName())) {
                sender.sendMessage(Mensajes.SIN_CLAN);
                return;
            }
            // Both ranks are compared ignoring case, and any other rank, such as integrante, is
            // refused.
            if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider") && !Tools.obtenerRango(sender.getName()).equalsIgnoreCase("moderador")) {
                sender.sendMessage(Mensajes.SIN_PERMISO);
                return;
            }

            //*crear paso a paso
            Clan clan = Tools.obtenerClan(sender.getName());
            clan.mensajeAlClan(Mensajes.SE_HA_ESTABLECIDO_EL_HOME);
            clan.establecerHome(sender);

        }

    //*Teleportar al home

        public static void home(CommandSender sender){
            //*Mirar comprobaciones
            if (!Tools.estaEnClan(sender.getName())) {
                sender.sendMessage(Mensajes.SIN_CLAN);
                return;
            }
           Clan clan = Tools.obtenerClan(sender.getName());
            // A null home means none has been set yet for this clan.
            if (clan.obtenerHome()==null) {
                sender.sendMessage(Mensajes.NO_HAY_HOME_CREADO);
                return;
            }

            //*Teleport
            Player player = (Player)sender;
            player.sendMessage(Mensajes.HAS_SIDO_LLEVADO_AL_CLAN_HOME);
            player.teleport(clan.obtenerHome());
        }
}
