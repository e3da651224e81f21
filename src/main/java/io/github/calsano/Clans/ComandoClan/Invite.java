/*
 * Manages clan invitations through the shared Clans.invitaciones table, keyed by player name, with
 * the inviting clan's id as the value. Invitar checks the sender's clan and rank, finds the target
 * among online players, checks the clan's capacity and records the invitation. aceptarInvitacion
 * and rechazarInvitacion read and remove that entry. On acceptance, the player is added to the
 * clan as integrante and to its region.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invite {

    //*Invitar a un jugador al clan
    //* Target es el nombre del jugador

    public static void Invitar( CommandSender sender, String target){
        // Online players are copied into an array once, and that array is scanned both for the
        // lookup and for delivering the invitation.
        Collection<? extends Player> coleccion = Bukkit.getServer().getOnlinePlayers();
        Player[] lista = coleccion.toArray(new Player[coleccion.size()]);
        //*Mirar comprobaciones
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider") && !Tools.obtenerRango(sender.getName()).equalsIgnoreCase("moderador")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        } else {
            boolean isInGame = false;
            // Matching ignores case and replaces target with the player's exact name, so "abc"
            // typed for an online "Abc" is stored as "Abc".
            for (int i = 0; i<lista.length;i++){
                if (lista[i].getName().equalsIgnoreCase(target)){
                    isInGame = true;
                    target = lista[i].getName();
                }
            }

            if (!isInGame) {
                sender.sendMessage(Mensajes.NO_CONECTADO);
                return;
            }

            if (Tools.estaEnClan(target)) {
                sender.sendMessage(Mensajes.OBJETIVO_YA_EN_CLAN);
                return;
            }
            Clan clan = Tools.obtenerClan(sender.getName());
            // The member cap comes from Tools.maxPlayersDesdeId for this clan's id, and a clan
            // already at or above it cannot invite.
            if (clan.obtenerTotalIntegrantes().size()>=Tools.maxPlayersDesdeId(clan.obtenerId())){
                sender.sendMessage(Mensajes.NECESITAS_MAS_REPUTACION);
                return;
            }


        }
        //*Paso a paso
        Clans.invitaciones.put(target,Tools.obtenerClan(sender.getName()).obtenerId());
        sender.sendMessage(Mensajes.INVITACION_ENVIADA);
        // This repeats the case-insensitive scan above, and the invited player is told the clan
        // name and how to accept or reject.
        for (int i = 0; i<lista.length;i++){
            if (lista[i].getName().equalsIgnoreCase(target)){
                lista[i].sendMessage(Mensajes.INVITACION_DE+Tools.obtenerClan(sender.getName()).obtenerNombre());
                lista[i].sendMessage(Mensajes.ACEPTAR_O_RECHAZAR);
            }
        }

    }

    //*Aceptar invitacion de un clan

    public static void aceptarInvitacion(CommandSender sender){
        //*mirar comprobaciones
        if (!Clans.invitaciones.containsKey(sender.getName())) {
            sender.sendMessage(Mensajes.NO_TIENES_INVITACIONES);
            return;
        }

        // The invitation is kept when the player is already in a clan, so it can still be accepted
        // after leaving.
        if (Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.YA_EN_CLAN);
            return;
        }
        boolean existe = false;
        // The invited clan may have been deleted since the invitation, so this scan confirms its
        // id is still in Clans.clanes.
        for (int i = 0; i < Clans.clanes.size(); i++){
            if (Clans.clanes.get(i).obtenerId() == Clans.invitaciones.get(sender.getName())) {
                existe = true;
            }
        }
        if (!existe){
            sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            return;
        }


        //*Aceptar invitacion
        Clan clan = Tools.obtenerClanDesdeID(Clans.invitaciones.get(sender.getName()));
        // The entry is removed before joining, so the same invitation cannot be accepted twice.
        Clans.invitaciones.remove(sender.getName());
        clan.añadirIntegrante(sender.getName());
        clan.mensajeAlClan(sender.getName()+Mensajes.SE_HA_UNIDO_AL_CLAN);
        sender.sendMessage(Mensajes.TE_HAS_UNIDO_A_CLAN);
        // After joining, the player is also added to the clan's region.
        Tools.añadirPlayerRegion(clan, sender.getName());
    }

    //*Recahzar una invitacion

    public static void rechazarInvitacion(CommandSender sender){


        if (!Clans.invitaciones.containsKey(sender.getName())) {
            sender.sendMessage(Mensajes.NO_TIENES_INVITACIONES);
            return;
        }

        boolean existe = false;
        for (int i = 0; i < Clans.clanes.size(); i++){
            if (Clans.clanes.get(i).obtenerId() == Clans.invitaciones.get(sender.getName())) {
                existe = true;
            }
        }
        // When the clan is gone, the entry stays and the player gets NO_EXISTE_ESE_CLAN instead.
        if (!existe) {
            sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
            return;
        }

        Clans.invitaciones.remove(sender.getName());
        sender.sendMessage(Mensajes.HAS_RECHAZADO_LA_PETICION);


    }
}
