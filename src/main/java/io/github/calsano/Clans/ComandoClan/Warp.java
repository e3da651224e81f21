/*
 * Runs the clan warp commands. Leaders and moderators set their clan's public warp or open and
 * close it, and any sender can be teleported to a clan's warp by its tag. setWarp and toggleWarp
 * first pass the shared rank check in puedeCambiarWarp, which explains any refusal to the sender,
 * and then act on the Clan that Tools finds from the sender's name. irAlWarp instead looks the
 * clan up by tag and stops with a message when the clan does not exist, has no saved warp, or has
 * its warp closed.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp {

    //*Establecer el warp publico del clan

        public static void setWarp(CommandSender sender){
            //*mirar comprobaciones
            if (!puedeCambiarWarp(sender)) {
                return;
            }

            //*crear paso a paso
            Clan clan = Tools.obtenerClan(sender.getName());
            clan.mensajeAlClan(Mensajes.SE_HA_ESTABLECIDO_EL_WARP);
            clan.establecerWarp(sender);
        }

    //*Abrir o cerrar el warp publico del clan

        public static void toggleWarp(CommandSender sender){
            //*mirar comprobaciones
            if (!puedeCambiarWarp(sender)) {
                return;
            }

            Clan clan = Tools.obtenerClan(sender.getName());
            clan.toggleWarp();
            // The status word is read after toggling, so it names the new state: toggling a closed
            // warp reports "abierto".
            clan.mensajeAlClan(Mensajes.SE_HA_CAMBIADO_EL_WARP + (clan.estaActivoWarp() ? "abierto" : "cerrado"));
        }

    //*Teleportar al warp de un clan

        public static void irAlWarp(CommandSender sender, String tag){
            //*mirar comprobaciones
            if (!Tools.existeClanTag(tag)) {
                sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
                return;
            }
            Clan clan = Tools.obtenerClanDesdeTag(tag);
            if (clan.obtenerWarp()==null) {
                sender.sendMessage(Mensajes.NO_HAY_WARP_CREADO);
                return;
            }
            if (!clan.estaActivoWarp()) {
                sender.sendMessage(Mensajes.EL_WARP_ESTA_OFF);
                return;
            }

            //*Teleport
            Player player = (Player)sender;
            player.teleport(clan.obtenerWarp());
        }

    //*Solo los lideres y moderadores de un clan cambian su warp

        private static boolean puedeCambiarWarp(CommandSender sender){
            if (!Tools.estaEnClan(sender.getName())) {
                sender.sendMessage(Mensajes.SIN_CLAN);
                return false;
            }
            // Ranks are compared ignoring case, so "Lider" or "MODERADOR" also pass, and every
            // other rank is refused.
            if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider") && !Tools.obtenerRango(sender.getName()).equalsIgnoreCase("moderador")) {
                sender.sendMessage(Mensajes.SIN_PERMISO);
                return false;
            }
            return true;
        }
}
