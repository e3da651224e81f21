/*
 * Handles clan creation for a command sender. It runs its checks in order: already in a clan,
 * permission, balance against the configured price, tag length, and tag not taken. It then charges
 * the price through the shared economy and picks a free id. It builds the clan name from the
 * remaining arguments and registers the new clan in Clans.clanes, with the sender as leader.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import java.util.ArrayList;

import org.bukkit.command.CommandSender;

public class Create {

    //*Crear un clan

    public static void crear(CommandSender sender, String[] args){
        Double money;
        money = Clans.econ.getBalance(sender.getName());
        //*mirar comprobaciones
        if (Tools.estaEnClan(sender.getName())==true) {
            sender.sendMessage(Mensajes.YA_EN_CLAN);
            return;
        }
        if (!sender.hasPermission("Clans.create")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }
        // The price is read from config key Precio on every call, and the balance must be at least
        // that amount, so a balance of 99.5 against a Precio of 100 is refused.
        if (!(money >= Integer.parseInt(YML.obtenerDato("config", "Precio")))) {
            sender.sendMessage(Mensajes.NO_MONEY);
            return;
        }
        // The length counts the raw tag, colour codes included, while the duplicate check below
        // compares the tag with its colours stripped.
        if (args[1].length() > Integer.parseInt(YML.obtenerDato("config", "TAG.Largo"))) {
            sender.sendMessage(Mensajes.TAG_DEMASIADO_LARGO);
            return;
        }
        if (Tools.existeClanTag(Tools.sinColores(args[1]))) {
            sender.sendMessage(Mensajes.YA_EXISTE);
            return;
        }
        //*crear paso a paso
        Clans.econ.withdrawPlayer(sender.getName(), Double.parseDouble(YML.obtenerDato("config", "Precio")));
        // Finds the lowest non-negative id not used by any loaded clan, so existing ids 0, 1 and 3
        // give 2.
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < Clans.clanes.size(); i++) {
            ids.add(Clans.clanes.get(i).obtenerId());
        }
        int id = 0;
        while (ids.contains(id)) {
            id++;
        }

        String name = "";
        // With more than three arguments, the words from index 2 on are joined, each followed by a
        // space, so "create TAG Los Reyes" gives the name "Los Reyes ".
        if (args.length > 3) {
            for (int i = 2; i < args.length; i++) {
                name += args[i] + " ";
            }
        } else {
            name = args[2];
        }

        Clan clan = new Clan(id, args[1], name);
        clan.añadirLider(sender.getName());
        Clans.clanes.add(clan);
        sender.sendMessage(Mensajes.CLAN_CREADO);
    }
}
