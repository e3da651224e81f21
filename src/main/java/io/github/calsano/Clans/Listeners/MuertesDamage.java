/*
 * For each death where the killer is a player, adds one death to the victim's clan and record and
 * one kill to the killer's clan and record.
 */
package io.github.calsano.Clans.Listeners;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Entidades.Jugador;
import io.github.calsano.Clans.Herramientas.Tools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class MuertesDamage implements Listener {

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		
		//Recojo muerto
		Player muerto = event.getEntity();
		
		//No hay asesino
		if(!(event.getEntity().getKiller() instanceof Player)) return;
		
		//Recojo asesino
		Player asesino = event.getEntity().getKiller();
		
		//Si el muerto tiene clan se sube su death
		if(Tools.estaEnClan(muerto.getName())) {
			//Obtengo clan y jugador
			Clan clan = Tools.obtenerClan(muerto.getName());
			clan.añadirDeaths(1);
			// Returns null unless a record with this name exists; records are added when a player
			// joins.
			Jugador jugador = Tools.obtenerJugador(muerto.getName());
			jugador.añadirDeaths(1);
			
		}
		
		// Killer and victim are checked separately, so a clanless victim still earns the killer a
		// kill, and a kill inside one clan adds both a kill and a death to it.
		if(Tools.estaEnClan(asesino.getName())) {

			Clan clan = Tools.obtenerClan(asesino.getName());
			clan.añadirKills(1);
			Jugador jugador = Tools.obtenerJugador(asesino.getName());
			jugador.añadirKills(1);
			
		}
		
	}
	
}
