/*
 * Handles the clan protection subcommands for a clan leader. pos1 and pos2 store the player's
 * current location under their name, and create turns the two stored corners into a WorldGuard
 * cuboid covering the full world height. remove deletes that region and mensaje sets its greeting.
 * Each call first requires an in-game player who is in a clan with rank lider. The region sits in
 * the world named world under one name per clan, so a clan has at most one region.
 */
package io.github.calsano.Clans.ComandoRes;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRes implements CommandExecutor {

    //*Esquinas marcadas por cada jugador, en memoria como las invitaciones
    private HashMap<String, Location> pos1 = new HashMap<String, Location>();
    /**
     * Both corner maps are keyed by player name and written only by pos1 and pos2. Nothing here
     * removes entries, so marked corners stay in place across creates until the player marks them
     * again.
     */
    private HashMap<String, Location> pos2 = new HashMap<String, Location>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // These checks run before the cast and the clan lookup below, so both only happen for an
        // in-game clan member whose rank is lider, compared ignoring case.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Solo puede usarse desde dentro del Juego.");
            return true;
        }
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return true;
        }
        if (!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider")) {
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return true;
        }

        Player player = (Player) sender;
        Clan clan = Tools.obtenerClan(sender.getName());
        //Region del clan en el mundo "world", como en Tools
        RegionManager regions = WGBukkit.getPlugin().getRegionContainer().get(Bukkit.getWorld("world"));
        // The name comes from the clan id, e.g. id 0 gives RESclan0. create, remove and mensaje
        // reach the region only through this name.
        String resName = "RESclan" + String.valueOf(clan.obtenerId());

        if (args.length == 0) {
            sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
        } else if (args[0].equalsIgnoreCase("pos1")) {
            pos1.put(sender.getName(), player.getLocation());
            sender.sendMessage(Mensajes.POSICION_GUARDADA);
        } else if (args[0].equalsIgnoreCase("pos2")) {
            pos2.put(sender.getName(), player.getLocation());
            sender.sendMessage(Mensajes.POSICION_GUARDADA);
        } else if (args[0].equalsIgnoreCase("create")) {
            crear(sender, clan, regions, resName);
        } else if (args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("mensaje")) {
            if (!regions.hasRegion(resName)) {
                sender.sendMessage(Mensajes.NO_EXISTE_ESA_REGION);
            } else if (args[0].equalsIgnoreCase("remove")) {
                regions.removeRegion(resName);
                sender.sendMessage(Mensajes.RES_BORRADA);
            } else {
                String mensaje = "";
                // Joins every word after the subcommand with single spaces and trims the last one.
                // The & colour codes are then translated, so "&aBienvenidos al clan" becomes a
                // coloured greeting.
                for (int i = 1; i < args.length; i++) {
                    mensaje += args[i] + " ";
                }
                regions.getRegion(resName).setFlag(DefaultFlag.GREET_MESSAGE, ChatColor.translateAlternateColorCodes('&', mensaje.trim()));
                sender.sendMessage(Mensajes.MENSAJE_CAMBIADO);
            }
        } else {
            // An unknown subcommand gets the same reply as no arguments at all.
            sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
        }
        return true;
    }

    //*Proteger el terreno entre las dos esquinas, en toda la altura del mundo

    private void crear(CommandSender sender, Clan clan, RegionManager regions, String resName) {
        // Both corners must be marked and must lie in the world named world, the world whose
        // RegionManager is passed in. Otherwise nothing is created.
        Location esquina1 = pos1.get(sender.getName());
        Location esquina2 = pos2.get(sender.getName());
        if (esquina1 == null || esquina2 == null || !esquina1.getWorld().getName().equals("world") || !esquina2.getWorld().getName().equals("world")) {
            sender.sendMessage(Mensajes.PUNTOS_SIN_MARCAR);
            return;
        }
        // A region that already has the clan's name blocks a second create until remove is run.
        if (regions.hasRegion(resName)) {
            sender.sendMessage(Mensajes.YA_EXISTE_REGION);
            return;
        }
        //Bloques que cubre en x por z
        long tamaño = (long) (Math.abs(esquina1.getBlockX() - esquina2.getBlockX()) + 1) * (Math.abs(esquina1.getBlockZ() - esquina2.getBlockZ()) + 1);
        // The long cast on the first factor makes the product long arithmetic. The area counts
        // blocks inclusively: corners at x,z 0,0 and 20,20 give 21 * 21 = 441. Only an area
        // strictly above Region.Max is refused.
        if (tamaño > Integer.parseInt(YML.obtenerDato("config", "Region.Max"))) {
            sender.sendMessage(Mensajes.RES_DEMASIADO_GRANDE);
            return;
        }

        // The corners' Y values are ignored. The cuboid runs from 0 to getMaxHeight() - 1 of the
        // first corner's world, e.g. 255 when the height is 256.
        ProtectedRegion region = new ProtectedCuboidRegion(resName,
                new BlockVector(esquina1.getBlockX(), 0, esquina1.getBlockZ()),
                new BlockVector(esquina2.getBlockX(), esquina1.getWorld().getMaxHeight() - 1, esquina2.getBlockZ()));
        // Each current member of the clan, the leader included, is added by name as a region
        // member.
        for (String integrante : clan.obtenerTotalIntegrantes()) {
            region.getMembers().addPlayer(integrante);
        }
        regions.addRegion(region);
        sender.sendMessage(Mensajes.RES_CREADA);
    }

}
