/*
 * Clicks in the "Integrantes del Clan" menu go to ClanInfoListener.pulsarBoton, which cancels them
 * and opens the selected clan's menu for that slot.
 */
package io.github.calsano.Clans.GUI.PlayerList;

import io.github.calsano.Clans.GUI.ClanInfo.ClanInfoListener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerListListener implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		
		if(event.getInventory().getTitle().equals("Integrantes del Clan")) ClanInfoListener.pulsarBoton(event);
		
	}
	
}
