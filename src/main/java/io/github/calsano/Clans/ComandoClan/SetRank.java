/*
 * Lets a leader move a member of the same clan to lider, moderador or integrante. After the
 * checks, the player is taken out of the list for their current rank and put into the list for the
 * new one, and the clan is told.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class SetRank {

    public static void setrank(CommandSender sender, String player, String rango){
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }
        if (!Tools.estaEnClan(player)){
            sender.sendMessage(Mensajes.EL_OBJETIVO_NO_TIENE_CLAN);
            return;
        }
        if (! Tools.obtenerClan(sender.getName()).equals(Tools.obtenerClan(player))){
            sender.sendMessage(Mensajes.ESE_JUGADOR_NO_ESTA_EN_TU_CLAN);
            return;
        }
        if (!rango.equalsIgnoreCase("lider")&&!rango.equalsIgnoreCase("moderador")&&!rango.equalsIgnoreCase("integrante")){
            sender.sendMessage(Mensajes.EL_RANGO_NO_ES_CORRECTO);
            return;
        }

        // This guard applies to the target, so the only leader cannot be moved, even to lider
        // again.
        if (Tools.obtenerRango(player).equalsIgnoreCase("lider") && Tools.obtenerClan(player).obtenerLideres().size()==1){
            sender.sendMessage(Mensajes.ERES_EL_UNICO_LIDER);
            return;
        }

        Clan clan = Tools.obtenerClan(sender.getName());
        String rangoActual = Tools.obtenerRango(player);

       // Removal comes before adding, so the player sits in one rank list; moving a moderador to
       // lider runs eliminarMod and then añadirLider.
       if (rangoActual.equalsIgnoreCase("lider")){
            //*Eliminar del clan

            clan.eliminarLider(player);
        } else if (rangoActual.equalsIgnoreCase("moderador")){
            clan.eliminarMod(player);
        }else if (rangoActual.equalsIgnoreCase("integrante")){
            clan.eliminarIntegrante(player);
        }

        if (rango.equalsIgnoreCase("lider")){
            clan.añadirLider(player);
        } else if (rango.equalsIgnoreCase("moderador")){
            clan.añadirMod(player);
        }else if (rango.equalsIgnoreCase("integrante")){
            clan.añadirIntegrante(player);
        }

        // The rank is echoed as typed, so "LIDER" appears in capitals.
        clan.mensajeAlClan(player+Mensajes.TIENE_AHORA_EL_RANGO+rango);
    }

}
