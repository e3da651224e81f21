// Stand-in for the Minecraft server (Bukkit 1.12 API): not the real server. It holds the world, the online
// players, the ops and the managers, and prints to its output what the players see and the plug-ins log.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final File carpeta;
    private final PrintStream salida;
    private final World mundo = new World("world");
    private final Map<String, Player> jugadores = new LinkedHashMap<String, Player>();
    private final Set<String> ops = new HashSet<String>();
    private final PluginManager pluginManager = new PluginManager(this);
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ItemFactory itemFactory = new ItemFactory();

    /**
     * @param carpeta carpeta del servidor: los datos de cada plugin quedan en plugins/nombre
     * @param salida donde se escribe lo que ven los jugadores y el log
     */
    public Server(File carpeta, PrintStream salida) {
        this.carpeta = carpeta;
        this.salida = salida;
        Bukkit.setServer(this);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<Player>(jugadores.values());
    }

    public Player getPlayerExact(String name) {
        return jugadores.get(name);
    }

    public World getWorld(String name) {
        return mundo.getName().equals(name) ? mundo : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ItemFactory getItemFactory() {
        return itemFactory;
    }

    public File obtenerCarpetaPlugins() {
        return new File(carpeta, "plugins");
    }

    public void conectar(Player jugador) {
        jugadores.put(jugador.getName(), jugador);
    }

    public void desconectar(String nombre) {
        jugadores.remove(nombre);
    }

    public boolean esOp(String nombre) {
        return ops.contains(nombre);
    }

    public void añadirOp(String nombre) {
        ops.add(nombre);
    }

    public void mostrar(String linea) {
        salida.println(net.md_5.bungee.api.ChatColor.stripColor(linea));
    }
}
