/*
 * Loads and saves each player's kills, deaths and last-seen value between players.yml and the
 * static list Clans.jugadores, with one top-level section named after each player. Loading adds
 * only names not already in the list. Saving passes each field to YML.setYML under the file name
 * "players", keyed by the same name.
 */
package io.github.calsano.Clans.ArchivosFisicos;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Jugador;

import java.io.File;
import java.util.Set;

import org.bukkit.configuration.file.YamlConfiguration;

public class PlayersYML {
	
	public static void cargarJugadoresDeArchivo() {
		
		File players  = new File(Clans.plugin.getDataFolder(), "players.yml"); //Get del archivo players.yml
		YamlConfiguration playersConfig = YamlConfiguration.loadConfiguration(players); //Get del archivo como archivo de configuracion
		// The top-level keys are player names, the same strings guardarJugadores uses as section
		// names.
		Set<String> jugadores = playersConfig.getKeys(false); //Keys
		String[] jugadoresList = jugadores.toArray(new String[jugadores.size()]); //Keys a array
		
		for(int i = 0; i < jugadoresList.length; i++) {
			
			boolean creado = false;
			
			for(int y = 0; y < Clans.jugadores.size(); y++) {
				
				// Names match with String.equals, so case counts: "Steve" and "steve" are two
				// different players.
				if(jugadoresList[i].equals(Clans.jugadores.get(y).obtenerNombre())) {
					
					creado = true;
					
				}
			}
			
			//Si no estan creados, los copia a la arraylist
			if(!creado) {
				
				Jugador jugador = new Jugador(jugadoresList[i]);
				
				// Kills and deaths read 0 when missing, and "seen" reads null, which then goes to
				// establecerFecha.
				int kills = playersConfig.getInt(jugadoresList[i] + ".kills");
				jugador.establecerKills(kills);
				
				int deaths = playersConfig.getInt(jugadoresList[i] + ".deaths");
				jugador.establecerDeaths(deaths);
				
				String fecha = playersConfig.getString(jugadoresList[i] + ".seen");
				jugador.establecerFecha(fecha);
				
				Clans.jugadores.add(jugador);
				
				
			}
			
		}
		
		
	}
	
	public static void guardarJugadores() {
		
		for(int i = 0; i < Clans.jugadores.size(); i++) {
			
			String nombre = Clans.jugadores.get(i).obtenerNombre();
			
			// ".nombre" repeats the section key; the loader takes the name from the key and never
			// reads this field.
			YML.setYML("players", nombre + ".nombre", Clans.jugadores.get(i).obtenerNombre());
			YML.setYML("players", nombre + ".kills", Clans.jugadores.get(i).obtenerKills());
			YML.setYML("players", nombre + ".deaths", Clans.jugadores.get(i).obtenerDeaths());
			YML.setYML("players", nombre + ".seen", Clans.jugadores.get(i).obtenerFecha());
			
		}
		
		
		
	}

}
