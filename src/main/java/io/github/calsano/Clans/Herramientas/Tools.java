package io.github.calsano.Clans.Herramientas;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Entidades.Jugador;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;

/**
 * Static helpers over the shared lists Clans.clanes and Clans.jugadores. Every lookup is a linear
 * scan, and the first clan that matches wins.
 */
public class Tools {
	
	/**
	 * Metodo para comprobar si un jugador está en un clan
	 * @param player Nombre del jugador que se quiere comprobar
	 * @return Devuelve verdadero o falso si está o no en un clan
	 */
	public static boolean estaEnClan(String player) {
		
		//Recorro los clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Comprubo si está en lideres, moderadores o integrantes de un clan
			if(Clans.clanes.get(i).obtenerLideres().contains(player)) return true;
			
			// A name in several lists is reported as in a clan if any one of them holds it, so the
			// order of these checks does not matter here.
			if(Clans.clanes.get(i).obtenerModeradores().contains(player)) return true;
					
			if(Clans.clanes.get(i).obtenerIntegrantes().contains(player)) return true;
					
		}
				
		return false;
	}
	
	/**
	 * Metodo para obtener el rango del jugador
	 * @param player Nombre del jugador
	 * @return Devuelve el rango del jugador en su clan
	 */
	public static String obtenerRango(String player) {
		
		//Recojo los clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Compruebo en que arraylist está y devuelvo el rango
			if(Clans.clanes.get(i).obtenerLideres().contains(player)) return "lider";
					
			// The order sets precedence: a name in both lideres and moderadores is reported as
			// "lider".
			if(Clans.clanes.get(i).obtenerModeradores().contains(player)) return "moderador";
				
			if(Clans.clanes.get(i).obtenerIntegrantes().contains(player)) return "integrante";
				
		}
				
		// "NOCLAN" is the result when no clan lists the player; it is never null.
		return "NOCLAN";
		
	}
	
	/**
	 * Metodo para obtener el clan de un jugador
	 * @param player Nombre del jugador
	 * @return Clan donde está
	 */
	public static Clan obtenerClan(String player) {
		
		//Recojo clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {	
	
			//Compruebo en que arraylist pertenece y devuelvo el clan
			if(Clans.clanes.get(i).obtenerLideres().contains(player)) return Clans.clanes.get(i);
			
			if(Clans.clanes.get(i).obtenerModeradores().contains(player)) return Clans.clanes.get(i);
			
			if(Clans.clanes.get(i).obtenerIntegrantes().contains(player)) return Clans.clanes.get(i);
			
		}
		
		// Returns null when the player has no clan, so callers check estaEnClan first.
		return null;
		
	}
	
	/**
	 * Metodo para obtener un clan a traves de su ID
	 * @param id Id del clan
	 * @return Clan con esa ID
	 */
	public static Clan obtenerClanDesdeID(int id) {
		
		//Recojo clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Compruebo que la id coincida y lo devuelvo
			if(Clans.clanes.get(i).obtenerId() == id) return Clans.clanes.get(i);
			
		}
		
		// Returns null when no clan has this id.
		return null;
		
	}
	
	/**
	 * Metodo para recoger un clan a traves de su tag
	 * @param tag Tag del clan
	 * @return Clan con ese tag
	 */
	public static Clan obtenerClanDesdeTag(String tag) {
		
		//Recojo clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Compruebo que los tag coincida y lo devuelvo
			if(sinColores(Clans.clanes.get(i).obtenerTag()).equalsIgnoreCase(tag)) return Clans.clanes.get(i);
			
		}
		
		// Tags are compared with colour codes removed and case ignored, so "&aABC" matches "abc".
		return null;
		
	}
	
	/**
	 * Metodo para comprobar si existe un clan con determinada tag
	 * @param tag Tag del clan a comprobar
	 * @return Devuelve verdadero o falso si existe o no
	 */
	public static boolean existeClanTag(String tag) {
		// The loop never exits early; the result is true if any clan matches.
		boolean existe = false;
		//Recojo clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Compruebo el tag y cambio la variable
			if(sinColores(Clans.clanes.get(i).obtenerTag()).equalsIgnoreCase(tag)) existe = true;
			
		}
		
		return existe;
	}
	
	/**
	 * Metodo para comprobar si existe un clan con determinada id
	 * @param id Id del clan a comprobar
	 * @return Devuelve verdadero o falso si existe o no
	 */
	public static boolean existeClanId(String id) {
		// Throws NumberFormatException if id is not a plain integer.
		int idint = Integer.parseInt(id);
		boolean existe = false;
		//Recojo clanes existentes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Compruebo la id y cambio la variable
			if(Clans.clanes.get(i).obtenerId() == idint) existe = true;
			
		}
		
		return existe;
	}
		
	
	/**
	 * Metodo para traducir los colores  y quitarlos de un texto
	 * @param mensaje Texto con colores
	 * @return Texto sin los colores
	 */
	public static String sinColores(String mensaje) {
		
		// '&' codes are turned into real colour codes first so that stripColor removes both kinds.
		// Example: "&cRed" becomes "Red".
		String fin1 = ChatColor.translateAlternateColorCodes('&', mensaje);
		String fin2 = ChatColor.stripColor(fin1);
		
		return fin2;
		
	}
	
	/**
	 * Metodo para devolver el maximo de players a traves de una id
	 * @param id ID del clan
	 * @return Maximo de players
	 */
	public static int maxPlayersDesdeId(int id) {
		
		//Recojo clan desde la id
		Clan clan = obtenerClanDesdeID(id);
		
		//Obtengo la reputacion y devuelvo el maximo
		int rep = clan.obtenerReputacion();
		
		// Reputation maps to a member cap in steps of 100; reputation of 100 or less, including
		// negative values, gives 5. Example: 450 gives 18.
		if(rep<=100) return 5;
		
		if((rep>100) && (rep<=200)) return 7;
		
		if((rep>200) && (rep<=300)) return 10;
		
		if((rep>300) && (rep<=400)) return 13;
		
		if((rep>400) && (rep<=500)) return 18;
		
		if((rep>500) && (rep<=600)) return 22;
		
		if((rep>600) && (rep<=700)) return 26;
		
		if((rep>700) && (rep<=800)) return 30;
		
		if((rep>800) && (rep<=900)) return 33;
		
		if((rep>900) && (rep<=1000)) return 36;
		
		// Anything above 1000 keeps the top cap of 36.
		return 36;
		
	}
	
	/**
	 * Metodo para añadir un jugador en la region worldguard
	 * @param clan Clan donde está
	 * @param player Jugador que se va a añadir
	 */
	public static void añadirPlayerRegion(Clan clan, String player) {
		
		//Obtengo region
		WorldGuardPlugin pluginWG = WGBukkit.getPlugin();
		// Only regions in the world named "world" are looked up. The region id is "RESclan"
		// followed by the clan id, for example "RESclan7".
		RegionContainer container = pluginWG.getRegionContainer();
		RegionManager regions = container.get(Bukkit.getWorld("world"));
		//ID Region
		String resName = "RESclan" + String.valueOf(clan.obtenerId());
		
		//Compruebo si la region ya existe
		if(!regions.hasRegion(resName)) return;
		
		
		//Obtengo la lista de players de la region
		ProtectedRegion region = regions.getRegion(resName);
		// Nothing is added if the clan has no region; the return above handles that case.
		DefaultDomain members = region.getMembers();
		//Añado al player
		members.addPlayer(player);
		
	}
	
	/**
	 * Metodo para quitar el permiso de region a un jugador
	 * @param clan Clan
	 * @param player Jugador
	 */
	public static void quitarPlayerRegion(Clan clan, String player) {
		
		//Obtengo region
		WorldGuardPlugin pluginWG = WGBukkit.getPlugin();
		// Uses the same world and region id rule as añadirPlayerRegion.
		RegionContainer container = pluginWG.getRegionContainer();
		RegionManager regions = container.get(Bukkit.getWorld("world"));
		//ID Region
		String resName = "RESclan" + String.valueOf(clan.obtenerId());
		
		//Compruebo si la region ya existe
		if(!regions.hasRegion(resName)) return;
		
		
		//Obtengo la lista de players de la region
		ProtectedRegion region = regions.getRegion(resName);
		DefaultDomain members = region.getMembers();
		//Quito al player
		members.removePlayer(player);
		
	}
	
	/**
	 * Metodo para obtener un jugador a traves de su nombre
	 * @param nombre Nombre del jugador
	 * @return Jugador que tiene ese nombre
	 */
	public static Jugador obtenerJugador(String nombre) {
		
		//Recojo jugadores
		for(int i=0; i<Clans.jugadores.size(); i++) {
			
			//Compruebo si el nombre coincide y lo devuelvo
			if(Clans.jugadores.get(i).obtenerNombre().equalsIgnoreCase(nombre)) return Clans.jugadores.get(i);
			
		}
		
		return null;
		
	}
	
	/**
	 * Metodo para comprobar si un jugador existe
	 * @param nombre Nombre del jugador
	 * @return Devuelve verdadero o falso si existe
	 */
	public static boolean existeJugador(String nombre) {
		
		for(int i=0; i<Clans.jugadores.size(); i++) {
			
			//Recojo y compruebo si son iguales
			if(Clans.jugadores.get(i).obtenerNombre().equalsIgnoreCase(nombre)) return true;
			
		}
		
		return false;
		
	}
	
	/**
	 * Metodo para calcular el kdr
	 * @param kills Numero de kills
	 * @param deaths Numero de deaths
	 * @return KDR
	 */
	public static double obtenerKDR(double kills, double deaths) {
		
		// With deaths of 0 this gives Infinity, or NaN when kills is also 0, and rounding keeps
		// that value.
		double kdrOriginal = kills/deaths;
		//Formatear decimales en 2 cifras
		int cifras = (int)Math.pow(10, 2);
		// Rounds to 2 decimals. Example: 5/3 = 1.6667, times 100 = 166.67, rint gives 167, result
		// 1.67.
		double kdr = Math.rint(kdrOriginal * cifras) / cifras;
		
		return kdr;
		
	}
	
	/**
	 * Metodo para actualizar la reputacion de los clanes segun sus integrantes activos e inactivos
	 */
	public static void repClanesRepetible() {
		
		//Fecha Actual
		Date actual = new Date();
		//Milisegundos en un día
		long MS = 86400000;
		//Dias maximos ausente
		int diasOff = Integer.valueOf(YML.obtenerDato("config", "Reputacion.DiasOff"));
		
		//Recojo clanes
		for(int i=0; i<Clans.clanes.size(); i++) {
			
			//Recojo clan
			Clan clan = Clans.clanes.get(i);
			//Numero de players inactivos
			int ausentes = 0;
			
			//Recojo todos los players del clan
			for(int j=0; j<clan.obtenerTotalIntegrantes().size(); j++) {
				
				//Recojo nombre
				String nom = clan.obtenerTotalIntegrantes().get(j);
				//Compruebo que exista el jugador
				if(!existeJugador(nom)) {
					
					// A member with no Jugador record counts as inactive.
					ausentes++;
					continue;
					
				}
				
				//Obtengo jugador y su fecha
				Jugador jugador = obtenerJugador(nom);
				
				//Compruebo que haya guardado la fecha
				if(jugador.obtenerFecha() == null || jugador.obtenerFecha().equalsIgnoreCase("Desconocido")) {
					
					// A missing or "Desconocido" date also counts as inactive.
					ausentes++;
					continue;
					
				}
				
				//Formateo
				String[] separado = jugador.obtenerFecha().split("/");
				
				// The date is expected as day/month/year; another format throws here.
				int dia = Integer.valueOf(separado[0]);
				int mes = Integer.valueOf(separado[1]);
				int año = Integer.valueOf(separado[2]);
				
				//Calendar
				Calendar calendar = new GregorianCalendar(año, mes-1, dia);
	            // Calendar months start at 0, hence mes-1 above.
	            java.sql.Date fecha = new java.sql.Date(calendar.getTimeInMillis());
	            //Resto y paso a dias
	            long diferencia = (actual.getTime() - fecha.getTime())/MS;
	            
	            // Whole days are truncated, and only strictly more than diasOff counts. With
	            // diasOff 7, an absence of 7.9 days is still active.
	            if(diferencia > diasOff) ausentes++;
	            
			}
			
			// Adds one point per member and removes two per inactive member. Example: 10 members
			// with 3 inactive adds 4; with 6 inactive it adds -2.
			clan.añadirReputacion(clan.obtenerTotalIntegrantes().size()-(ausentes*2));
			
		}
		
	}
	
}
