/*
 * Lets a leader change the clan tag. The tag's length is checked against config key TAG.Largo, and
 * no other clan may already use the same tag with colours stripped.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class SetTag {

    public static void setTag(CommandSender sender,String tag){
        //*mirar comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }
        // The limit applies to the tag as typed, colour codes included, so "&aABC" counts as five
        // characters.
        if (tag.length() > Integer.parseInt(YML.obtenerDato("config", "TAG.Largo"))) {
            sender.sendMessage(Mensajes.TAG_DEMASIADO_LARGO);
            return;
        }
        Clan otro = Tools.obtenerClanDesdeTag(Tools.sinColores(tag));
        // The reference comparison lets a clan keep its own tag, for example to recolour it, while
        // rejecting a tag held by another clan.
        if (otro != null && otro != Tools.obtenerClan(sender.getName())) {
            sender.sendMessage(Mensajes.YA_EXISTE);
            return;
        }

        //*Cambiar el tag paso a paso
        Clan clan = Tools.obtenerClan(sender.getName());
        sender.sendMessage(Mensajes.TAG_CAMBIADO);
        clan.establecerTag(tag);
    }

}
