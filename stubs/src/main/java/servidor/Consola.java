// The console start: a short stand-in for a Minecraft server's console (no real server is served here).
// It loads the WorldGuard and Vault stand-ins and the plug-in of plugin.yml on the class path, enables them,
// and then reads lines in which one plays the players; what they see is printed as "[NAME] text".
package servidor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class Consola {

    private final Server servidor;
    private final PluginManager plugins;

    /**
     * Arranca el servidor en esa carpeta
     * @param conWorldGuard si se carga el plugin WorldGuard
     * @param conVault si se carga el plugin Vault
     */
    public Consola(File carpeta, PrintStream salida, boolean conWorldGuard, boolean conVault) throws Exception {
        servidor = new Server(carpeta, salida);
        plugins = servidor.getPluginManager();
        if (conWorldGuard) {
            plugins.cargarPlugin(new PluginDescriptionFile("WorldGuard", WorldGuardPlugin.class.getName()));
        }
        if (conVault) {
            plugins.cargarPlugin(new PluginDescriptionFile("Vault", Vault.class.getName()));
        }
        Enumeration<URL> ymls = Consola.class.getClassLoader().getResources("plugin.yml");
        while (ymls.hasMoreElements()) {
            try (InputStream yml = ymls.nextElement().openStream()) {
                plugins.cargarPlugin(new PluginDescriptionFile(yml));
            }
        }
        plugins.habilitarPlugins();
    }

    public static void main(String[] args) throws Exception {
        Consola consola = new Consola(new File("."), System.out, true, true);
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String linea;
        while ((linea = entrada.readLine()) != null) {
            try {
                if (!consola.ejecutar(linea)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("? " + e);
            }
        }
        consola.parar();
    }

    /**
     * Ejecuta una linea de la consola
     * @return falso si la linea es stop
     */
    public boolean ejecutar(String linea) {
        servidor.mostrar("> " + linea);
        String[] p = linea.trim().split(" +");
        switch (p[0]) {
            case "stop":
                return false;
            case "join":
                // A new player always appears at 0, 64, 0 in "world", while a real server places
                // them at the world spawn or at their saved location.
                Player nuevo = new Player(servidor, p[1], new Location(servidor.getWorld("world"), 0, 64, 0, 0, 0));
                servidor.conectar(nuevo);
                plugins.callEvent(new PlayerJoinEvent(nuevo));
                return true;
            case "quit":
                servidor.desconectar(p[1]);
                return true;
            case "op":
                servidor.añadirOp(p[1]);
                return true;
            case "wait":
                servidor.getScheduler().avanzar(Long.parseLong(p[1]) * 20);
                return true;
            case "money":
                Economy economia = servidor.getServicesManager().getRegistration(Economy.class).getProvider();
                if (p.length > 2) {
                    economia.withdrawPlayer(p[1], economia.getBalance(p[1]));
                    economia.depositPlayer(p[1], Double.parseDouble(p[2]));
                }
                servidor.mostrar("money " + p[1] + ": " + economia.getBalance(p[1]));
                return true;
            case "regions":
                for (ProtectedRegion region : WGBukkit.getPlugin().getRegionContainer().get(servidor.getWorld("world")).getRegions().values()) {
                    servidor.mostrar("region " + region.getId() + " " + region.getMinimumPoint() + " " + region.getMaximumPoint()
                            + " members " + region.getMembers().getPlayers() + " " + DefaultFlag.GREET_MESSAGE.getName() + " "
                            + region.getFlag(DefaultFlag.GREET_MESSAGE));
                }
                return true;
            default:
        }
        boolean accion = p[0].equals("move") || p[0].equals("kill") || p[0].equals("click");
        Player jugador = p.length < 2 ? null : servidor.getPlayerExact(accion ? p[1] : p[0]);
        if (jugador == null) {
            servidor.mostrar("? nobody online by that name, or an unknown line");
        } else if (p[0].equals("move")) {
            jugador.teleport(new Location(jugador.getLocation().getWorld(), Double.parseDouble(p[2]), Double.parseDouble(p[3]),
                    Double.parseDouble(p[4]), 0, 0));
        } else if (p[0].equals("kill")) {
            jugador.establecerAsesino(p.length > 2 ? servidor.getPlayerExact(p[2]) : null);
            plugins.callEvent(new PlayerDeathEvent(jugador));
        } else if (p[0].equals("click")) {
            clic(jugador, Integer.parseInt(p[2]));
        } else if (p.length > 2 && p[1].equals("say")) {
            chat(jugador, linea.trim().split(" +", 3)[2]);
        } else if (p[1].startsWith("/")) {
            comando(jugador, p[1].substring(1), Arrays.copyOfRange(p, 2, p.length));
        } else {
            servidor.mostrar("? unknown line");
        }
        return true;
    }

    public void parar() {
        plugins.deshabilitarPlugins();
    }

    /** El comando pasa a su executor; un error dentro de el se cuenta al jugador y al log, como hace el servidor */
    private void comando(Player jugador, String etiqueta, String[] args) {
        PluginCommand comando = plugins.obtenerComando(etiqueta);
        if (comando == null) {
            jugador.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            comando.execute(jugador, etiqueta, args);
        } catch (RuntimeException e) {
            jugador.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            servidor.mostrar("[SEVERE] Unhandled exception executing command '" + etiqueta + "': " + e);
        }
    }

    /** El mensaje llega a todos con el formato del evento, salvo que un listener lo cancele */
    private void chat(Player jugador, String mensaje) {
        // Bukkit fires this event off the main thread for player chat, but here listeners run
        // synchronously on the console's reading thread before the message is sent.
        AsyncPlayerChatEvent evento = new AsyncPlayerChatEvent(jugador, mensaje);
        plugins.callEvent(evento);
        if (!evento.isCancelled()) {
            for (Player otro : servidor.getOnlinePlayers()) {
                otro.sendMessage(String.format(evento.getFormat(), jugador.getName(), evento.getMessage()));
            }
        }
    }

    /** Un clic que nadie cancela saca el objeto del inventario */
    private void clic(Player jugador, int slot) {
        Inventory inventario = jugador.obtenerInventarioAbierto();
        if (inventario == null) {
            servidor.mostrar("? " + jugador.getName() + " has nothing open");
            return;
        }
        InventoryClickEvent evento = new InventoryClickEvent(jugador, inventario, slot);
        plugins.callEvent(evento);
        // An uncancelled click here simply empties the slot, whereas on a real server the item
        // moves to the cursor or elsewhere, depending on the kind of click.
        if (!evento.isCancelled() && inventario.getItem(slot) != null) {
            jugador.sendMessage("takes " + inventario.getItem(slot).getType() + " from slot " + slot);
            inventario.setItem(slot, null);
        }
    }
}
