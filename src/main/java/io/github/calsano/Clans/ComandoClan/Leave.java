/*
 * Removes the sender from their clan. A sole leader is refused. Otherwise the sender is taken off
 * the list matching their rank, then both the sender and the clan are told, and the sender is
 * removed from the clan's region.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class Leave {
    // * Dejar un clan

    public static void leaveClan(CommandSender sender){
        //* Comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        // A leader cannot leave while the clan's leader list holds exactly one entry.
        if (Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider") && Tools.obtenerClan(sender.getName()).obtenerLideres().size()==1){
            sender.sendMessage(Mensajes.ERES_EL_UNICO_LIDER);
            return;
        }
        //* Paso a paso
        Clan clan = Tools.obtenerClan(sender.getName());
        // The switch matches exact lowercase rank strings, so a rank stored in other casing falls
        // through and removes nobody.
        switch (Tools.obtenerRango(sender.getName())) {
            case "lider":
                //*Eliminar del clan

                clan.eliminarLider(sender.getName());
                break;
            case "moderador":
                clan.eliminarMod(sender.getName());
                break;
            case "integrante":
                clan.eliminarIntegrante(sender.getName());
                break;
        }

        //* Mensajes e información
        sender.sendMessage(Mensajes.HAS_SALIDO_DEL_CLAN);
        clan.mensajeAlClan(sender.getName()+Mensajes.HA_ABANDONADO_EL_CLAN );
        // Region removal runs last, after the rank lists no longer hold the player.
        Tools.quitarPlayerRegion(clan, sender.getName());






    }
}
