/*
 * Lets a clan leader mark or unmark another clan, found by its tag, as an enemy. Both methods
 * first check that the sender is a member, holds leader rank and names an existing tag, and only
 * then look up both clans. Enmity is stored as the target's id in string form, in the sender's
 * enemy list only. Both clans are then messaged about the change.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class Enemigos {

        //*Añadir un ENEMIGO al clan



    public static void añadirEnemigo(CommandSender sender, String TagClanObjetivo){
        //*Mirar comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }
        if (!Tools.existeClanTag(TagClanObjetivo)) {
            sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            return;
        }
        Clan enviador = Tools.obtenerClan(sender.getName());
        Clan objetivo = Tools.obtenerClanDesdeTag(TagClanObjetivo);
        // Enemies are held as id strings, so the target id is converted the same way before the
        // lookup.
        if (enviador.obtenerEnemigos().contains(String.valueOf(objetivo.obtenerId()))) {
            sender.sendMessage(Mensajes.YA_SOIS_ENEMIGOS);
            return;
        }
        // A clan may list at most 16 enemies, so the 17th is refused.
        if (enviador.obtenerEnemigos().size() >= 16){
            sender.sendMessage(Mensajes.NO_MAS_ENEMIGOS);
            return;
        }


        //*Paso a paso
        enviador.añadirEnemigo(String.valueOf(objetivo.obtenerId()));
        enviador.mensajeAlClan(objetivo.obtenerNombre()+Mensajes.ES_AHORA_ENEMIGO_DEL_CLAN);
        objetivo.mensajeAlClan(enviador.obtenerNombre()+Mensajes.OS_HA_MARCADO_COMO_ENEMIGO);
    }


    //* Retirar la enemistad de un clan

    public static void quitarEnemigo(CommandSender sender, String TagClanObjetivo){
        //*Mirar comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }
        if (!Tools.existeClanTag(TagClanObjetivo)) {
            sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            return;
        }
        Clan enviador = Tools.obtenerClan(sender.getName());
        Clan objetivo = Tools.obtenerClanDesdeTag(TagClanObjetivo);
        // Removal needs the target's id in the sender's enemy list; being listed only by the
        // target does not count.
        if (!enviador.obtenerEnemigos().contains(String.valueOf(objetivo.obtenerId()))) {
            sender.sendMessage(Mensajes.NO_SOIS_ENEMIGOS);
            return;
        }


        //*Paso a paso
        enviador.eliminarEnemigo(String.valueOf(objetivo.obtenerId()));
        enviador.mensajeAlClan(objetivo.obtenerNombre()+Mensajes.YA_NO_ES_AHORA_ENEMIGO_DEL_CLAN);
        objetivo.mensajeAlClan(enviador.obtenerNombre()+Mensajes.OS_HA_DESMARCADO_COMO_ENEMIGO);
    }
}
