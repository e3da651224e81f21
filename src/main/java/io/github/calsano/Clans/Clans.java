package io.github.calsano.Clans;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import io.github.calsano.Clans.ArchivosFisicos.ClansYML;
import io.github.calsano.Clans.ArchivosFisicos.MensajesYML;
import io.github.calsano.Clans.ArchivosFisicos.PlayersYML;
import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.ComandoChat.Chat.ListenerChat;
import io.github.calsano.Clans.ComandoChat.CommandChat;
import io.github.calsano.Clans.ComandoChatAlly.CommandChatAlly;
import io.github.calsano.Clans.ComandoClan.CommandClan;
import io.github.calsano.Clans.ComandoRep.CommandRep;
import io.github.calsano.Clans.ComandoRes.CommandRes;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Entidades.Jugador;
import io.github.calsano.Clans.GUI.ClanInfo.ClanInfoListener;
import io.github.calsano.Clans.GUI.Diplomacia.DiplomaciaListener;
import io.github.calsano.Clans.GUI.PlayerList.PlayerListListener;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Listeners.LoginPlayers;
import io.github.calsano.Clans.Listeners.Muertes;
import io.github.calsano.Clans.Listeners.MuertesDamage;

import java.util.ArrayList;
import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Clans extends JavaPlugin {

	public static Economy econ = null; //vault
	
	public static Clans plugin = null;
	
	/* 
	 * Listas en memoria con la informacion de los yml de clanes y jugadores. Se cargan al activar el plugin
	 * y se vuelven a guardar en los yml cada cierto tiempo y al desactivar el plugin
	 */
	public static ArrayList<Clan> clanes = new ArrayList<Clan>();
	public static ArrayList<Jugador> jugadores = new ArrayList<Jugador>();
	
	//contadores en segundos para guardar a disco los arraylist y repartir la reputacion cada cierto tiempo
	private int segClanes = 0;
	private int segJugadores = 0;
	private int segRep = 0;
	
	/*
	 * estos hashmap permite guardar a memoria informacion puntual. Se usaran para guardar temporalmente datos
	 */
	public static HashMap<String, Integer> invitaciones = new HashMap<String, Integer>();
	public static HashMap<Integer, Integer> inviAlianza = new HashMap<Integer, Integer>();
	public static HashMap<String, String> borrar = new HashMap<String, String>();
	public static HashMap<String, String> clanSeleccionado = new HashMap<String, String>();

	@Override
	public void onEnable() {
		// Set before the dependency checks so the static reference is available to everything
		// called during enable.
		plugin = this;
		
        //Comprobamos que el plugin WorldGuard esta cargado
        if (getWorldGuard() == null) {
            return;
        }
		
        //Comprobamos que el plugin VAULT esta cargado
		if (!setupEconomy() ) {
	            getLogger().severe(String.format("[%s] - No se ha encontrado VAULT, plugin desactivado!", getDescription().getName()));
	            getServer().getPluginManager().disablePlugin(this);
	            return;
	        }
		
		//economia de VAULT || VAULT SETUP HECHO
		//Configuracion por defecto en caso de que no se haya hecho antes;
	    FileConfiguration config = getConfig();
		config.addDefault("Precio", 20000);
		config.addDefault("TAG.Largo", 20);
		config.addDefault("Reputacion.Muerte", 5);
		//cantidad de dias de desconexion en los que pierdes reputacion
		config.addDefault("Reputacion.DiasOff", 4);
		//Tamaño maximo de las regiones
		config.addDefault("Region.Max", 1000);
		// With copyDefaults set, saveConfig writes any missing default keys into config.yml and
		// keeps values already present there.
		config.options().copyDefaults(true);
	    saveConfig();
	    
	    YML.createYML("clanes"); //YML listo
	    MensajesYML.createMensajes(); //mensajes listo
	    YML.createYML("players"); //yml de players
	    
	    //Comandos
	    getCommand("clan").setExecutor(new CommandClan());
	    // Each command name must be declared in plugin.yml, otherwise getCommand returns null and
	    // this line throws.
	    getCommand(".").setExecutor(new CommandChat());
	    getCommand("..").setExecutor(new CommandChatAlly());
	    getCommand("clanrep").setExecutor(new CommandRep());
	    getCommand("clanres").setExecutor(new CommandRes());
	    
	    //Listeners
	    getServer().getPluginManager().registerEvents(new ClanInfoListener(), this);
	    getServer().getPluginManager().registerEvents(new PlayerListListener(), this);
	    getServer().getPluginManager().registerEvents(new DiplomaciaListener(), this);
	    getServer().getPluginManager().registerEvents(new ListenerChat(), this);
	    getServer().getPluginManager().registerEvents(new MuertesDamage(), this);
	    getServer().getPluginManager().registerEvents(new Muertes(), this);
	    getServer().getPluginManager().registerEvents(new LoginPlayers(), this);
	    
	    
	    //Cargamos todos los clanes y jugadores existentes de sus archivos a los arraylist
	    ClansYML.cargarClanesDeArchivo();
	    PlayersYML.cargarJugadoresDeArchivo();
	    
	    //Temporizador de un segundo para guardar cada cierto tiempo a disco los arraylist
	    BukkitScheduler repeticion = Bukkit.getServer().getScheduler();
	    // Runs on the main thread with no initial delay and then every 20 ticks. That is one
	    // second only while the server holds 20 ticks per second, so under lag every interval
	    // below stretches.
	    repeticion.scheduleSyncRepeatingTask(this, new Runnable() {
	        @Override
	        public void run() {
	
	        	segClanes++;
	        	segJugadores++;
	        	segRep++;
	            // The counters are compared with >= and reset to 0. Clans are saved every 300 runs
	            // (5 minutes), players every 450 runs (7.5 minutes), and reputation is handed out
	            // every 6600 runs (110 minutes).
	            if(segClanes >= 300) {
	            	segClanes = 0;
	            	ClansYML.guardarClanes();
	            }
	            if(segJugadores >= 450) {
	            	segJugadores = 0;
	            	PlayersYML.guardarJugadores();
	            }
	            if(segRep >= 6600) {
	            	segRep = 0;
	            	//cada 6600 segundos
	            	Tools.repClanesRepetible();
	            }
	        }
	    }, 0L, (20L)); 
	    
	    
	}

	@Override
	public void onDisable() {
		// The in-memory lists are written one last time here, since the timer only saves them
		// every few minutes.
		ClansYML.guardarClanes();
		PlayersYML.guardarJugadores();
		plugin = null;
	}
	
	/**
	 * Returns false when Vault is not loaded, when no Economy provider is registered, or when the
	 * registration yields no provider. econ is only assigned after a registration is found.
	 */
	private boolean setupEconomy()
	{
	    if (getServer().getPluginManager().getPlugin("Vault") == null) {
	        return false;
	    }
	    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
	    if (rsp == null) {
	        return false;
	    }
	    econ = rsp.getProvider();
	    if(econ != null) {
	    	return true;
	    }
	    return false;
	}
	
	private WorldGuardPlugin getWorldGuard() {
		Plugin pluginWG = getServer().getPluginManager().getPlugin("WorldGuard");
		if(pluginWG != null && pluginWG instanceof WorldGuardPlugin) {
			return (WorldGuardPlugin) pluginWG;
		}
		
		getLogger().severe(String.format("[%s] - No se ha encontrado WorldGuard, plugin desactivado!", getDescription().getName()));
		getServer().getPluginManager().disablePlugin(this);
		return null;
		
	}
	
}
