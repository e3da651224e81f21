package io.github.calsano.Clans.Listeners;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Jugador;
import io.github.calsano.Clans.Herramientas.Tools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Makes sure every player who joins has a Jugador record and refreshes its saved date.
 */
public class LoginPlayers implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		//Recojo player
		Player player = event.getPlayer();
		
		boolean existe = false;
		//Comprobar si existe el player
		for(int i=0; i<Clans.jugadores.size(); i++) {
			
			// Names match case-insensitively, the same way obtenerJugador matches them.
			if(Clans.jugadores.get(i).obtenerNombre().equalsIgnoreCase(player.getName())) existe = true;
			
		}
		
		//No existe, crear nuevo jugador
		if(!existe) {
			// Created before the lookup below, so obtenerJugador finds a record for this player.
			Jugador jugador = new Jugador(player.getName());
			Clans.jugadores.add(jugador);
		}
		
		//Entra al servidor - Guardar la fecha
		Jugador pl = Tools.obtenerJugador(player.getName());
		// This date is what repClanesRepetible uses to decide inactivity.
		pl.guardarFecha();
		
	}
	
}
