/*
 * Implements the alliance subcommands of /clan: sending, accepting, rejecting and ending alliances
 * between clans. Every action needs the sender to be in a clan and to hold the rank "lider",
 * compared ignoring case. Pending requests live in Clans.inviAlianza, keyed by the target clan's
 * id with the inviting clan's id as value, so a clan has at most one pending request and a newer
 * one replaces the older. Accepting adds each clan's id, as a string, to the other's ally list,
 * and removal takes it out of both.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class Aliados {

    /**
     * Sends a request from the sender's clan to the clan with the given tag. It first checks that
     * the tag exists, that the clan is not the sender's own or already an ally, and that the
     * sender's clan has fewer than 16 allies.
     */
    public static void añadirAliado(CommandSender sender, String TagClanObjetivo) {
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        if(Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")){
            if(Tools.existeClanTag(TagClanObjetivo)){
                Clan enviador = Tools.obtenerClan(sender.getName());
                Clan objetivo = Tools.obtenerClanDesdeTag(TagClanObjetivo);

                // The clans are compared by reference, so the check catches the same clan only
                // when Tools returns the same Clan object for both lookups.
                if(enviador == objetivo || enviador.obtenerAliados().contains(String.valueOf(objetivo.obtenerId()))) {
                    sender.sendMessage(Mensajes.YA_ESTAIS_ALIADOS);
                    return;
                }

                // A clan with 15 allies can still send a request, but one with 16 cannot. The
                // target's count is checked only when the request is accepted.
                if(enviador.obtenerAliados().size()>=16) {
                    sender.sendMessage(Mensajes.NO_MAS_ALIADOS);
                    return;
                }

                // A put replaces any earlier pending request to the same target clan.
                Clans.inviAlianza.put(objetivo.obtenerId(),enviador.obtenerId());

                enviador.mensajeAlClan(Mensajes.SE_HA_ENVIADO_SOLICITUD_AMISTAD_A + objetivo.obtenerNombre());
                objetivo.mensajeAlClan(Mensajes.SE_HA_RECIBIDO_SOLICITUD_AMISTAD_DE + enviador.obtenerNombre());
            } else {
                sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            }
        }else {
            sender.sendMessage(Mensajes.SIN_PERMISO);
        }
    }

    /**
     * Accepts the pending request addressed to the sender's clan.
     */
    public static void aceptarAliado(CommandSender sender) {
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        if(Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")){

            Clan recibe = Tools.obtenerClan(sender.getName());

            // Both an absent request and an inviting clan id that no longer resolves are reported
            // as a clan that does not exist.
            if(!Clans.inviAlianza.containsKey(recibe.obtenerId()) || !Tools.existeClanId(String.valueOf(Clans.inviAlianza.get(recibe.obtenerId())))){
                sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
                return;
            }

            Clan invita = Tools.obtenerClanDesdeID(Clans.inviAlianza.get(recibe.obtenerId()));

            // Both limits are checked again because either clan may have gained allies since the
            // request was sent.
            if(invita.obtenerAliados().size()>=16){
                sender.sendMessage(Mensajes.NO_PUEDE_TENER_MAS_ALIADOS);
                return;
            }

            if(recibe.obtenerAliados().size()>=16){
                sender.sendMessage(Mensajes.NO_MAS_ALIADOS);
                return;
            }

            // The request is consumed before the lists change, so it cannot be accepted twice.
            Clans.inviAlianza.remove(recibe.obtenerId());

            recibe.añadirAliado(String.valueOf(invita.obtenerId()));
            invita.añadirAliado(String.valueOf(recibe.obtenerId()));

            recibe.mensajeAlClan(invita.obtenerNombre()+Mensajes.SE_HA_ALIADO_CON_EL_CLAN);
            invita.mensajeAlClan(recibe.obtenerNombre()+Mensajes.SE_HA_ALIADO_CON_EL_CLAN);

        }else {
            sender.sendMessage(Mensajes.SIN_PERMISO);
        }
    }

    /**
     * Drops the pending request and tells both clans. No ally lists change.
     */
    public static void rechazarAlianza(CommandSender sender) {
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        if(Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")){

            Clan recibe = Tools.obtenerClan(sender.getName());

            if(!Clans.inviAlianza.containsKey(recibe.obtenerId()) || !Tools.existeClanId(String.valueOf(Clans.inviAlianza.get(recibe.obtenerId())))){
                sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
                return;
            }

            Clan invita = Tools.obtenerClanDesdeID(Clans.inviAlianza.get(recibe.obtenerId()));

            Clans.inviAlianza.remove(recibe.obtenerId());

            recibe.mensajeAlClan(Mensajes.NO_SE_HA_ACEPTADO_LA_ALIANZA_DE+invita.obtenerNombre());
            invita.mensajeAlClan(Mensajes.HA_SIDO_RECHAZADA_TU_ALIANZA_CON+recibe.obtenerNombre());

        }else {
            sender.sendMessage(Mensajes.SIN_PERMISO);
        }
    }

    /**
     * Ends the alliance with the clan of the given tag. Only the sender's list is checked for the
     * other clan's id, and then both clans remove each other's id.
     */
    public static void borrarAlianza(CommandSender sender, String tag) {
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        if(Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")){
            if(Tools.existeClanTag(tag)){
                Clan borra = Tools.obtenerClan(sender.getName());
                Clan borrado = Tools.obtenerClanDesdeTag(tag);

                if(!borra.obtenerAliados().contains(String.valueOf(borrado.obtenerId()))) {
                    sender.sendMessage(Mensajes.NO_ESTAIS_ALIADOS);
                    return;
                }

                borra.eliminarAliado(String.valueOf(borrado.obtenerId()));
                borrado.eliminarAliado(String.valueOf(borra.obtenerId()));

                borra.mensajeAlClan(Mensajes.SE_HA_ELIMINADO_LA_ALIANZA_CON + borrado.obtenerNombre());
                borrado.mensajeAlClan(Mensajes.SE_HA_ELIMINADO_LA_ALIANZA_CON + borra.obtenerNombre());
            } else {
                sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            }
        }else {
            sender.sendMessage(Mensajes.SIN_PERMISO);
        }
    }

}
