/*
 * Deletes a clan in two steps. borrar asks the leader to confirm and records a pending entry in
 * Clans.borrar under their name, and borrarSeguro deletes only when that entry exists. Deletion
 * notifies members and strips the clan's id from every other clan's ally and enemy lists. It then
 * removes the clan's section from the clanes file and from Clans.clanes, and finally clears the
 * pending entry.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class Remove {

    //*Borra un clan

    public static void borrar(CommandSender sender){
        //*Mirar comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }

        //*Borrar paso a paso
        sender.sendMessage(Mensajes.SEGURO_QUIERES_BORRAR);
        // The value is only a marker, since borrarSeguro checks the key alone.
        Clans.borrar.put(sender.getName(),"yes");
    }

    //*Borrar de forma segura

    public static void borrarSeguro(CommandSender sender){
        //*Mirar comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }
        if (!Clans.borrar.containsKey(sender.getName())) {
            sender.sendMessage(Mensajes.USA_ESTE_COMANDO_PARA_BORRAR);
            return;
        }

        //*Borrar paso a paso
        Clan clan = Tools.obtenerClan(sender.getName());
        // Members are messaged first, while the clan is still registered.
        clan.mensajeAlClan(Mensajes.EL_CLAN_SE_HA_BORRADO);

        for (int i = 0; i< Clans.clanes.size(); i ++){
            // Allies and enemies are stored as id strings, so references to this clan are removed
            // by matching the string form of its id.
            if (Clans.clanes.get(i).obtenerAliados().contains(String.valueOf(clan.obtenerId()))){
                Clans.clanes.get(i).eliminarAliado(String.valueOf(clan.obtenerId()));
            }
            if (Clans.clanes.get(i).obtenerEnemigos().contains(String.valueOf(clan.obtenerId()))){
                Clans.clanes.get(i).eliminarEnemigo(String.valueOf(clan.obtenerId()));
            }
        }

        String id = String.valueOf(clan.obtenerId());
        // The clan's section in the clanes data is found and removed by its id key.
        YML.borrarParte("clanes", id);
        Clans.clanes.remove(clan);
        Clans.borrar.remove(sender.getName());
    }
}
