/*
 * On every player death, takes from the dead player's clan the reputation set at config key
 * Reputacion.Muerte; players without a clan cost nothing.
 */
package io.github.calsano.Clans.Listeners;

import io.github.calsano.Clans.ArchivosFisicos.YML;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Muertes implements Listener {

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		
		Player player = event.getEntity();
		
		if(!Tools.estaEnClan(player.getName())) return;
		
		// The config value is parsed from text on each death, so a non-numeric entry throws here.
		quitarRep(player.getName(), Integer.valueOf(YML.obtenerDato("config", "Reputacion.Muerte")));
		
	}
	
	/**
	 * Quitar reputacion
	 * @param player Nombre del jugador cuyo clan pierde reputacion
	 * @param rep Reputacion a quitar
	 */
	public static void quitarRep(String player, int rep) {
		
		if(!Tools.estaEnClan(player)) return;
		
		// Clan lookup returns null for clanless names, which the check above rules out.
		Clan clan = Tools.obtenerClan(player);
		
		clan.quitarReputacion(rep);
		
	}
	
}
