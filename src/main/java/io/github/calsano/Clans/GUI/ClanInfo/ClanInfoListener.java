package io.github.calsano.Clans.GUI.ClanInfo;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.GUI.Diplomacia.DiplomaciaGUI;
import io.github.calsano.Clans.GUI.PlayerList.PlayerListGUI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ClanInfoListener implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		
		if(event.getInventory().getTitle().equals("Info del Clan")) pulsarBoton(event);
		
	}
	
	/**
	 * Click en un menu del clan: no se puede sacar nada, y los botones abren los menus del clan seleccionado
	 * @param event Click en el menu
	 */
	public static void pulsarBoton(InventoryClickEvent event) {
		
		event.setCancelled(true);
		
		Player player = (Player) event.getWhoClicked();
		String tag = Clans.clanSeleccionado.get(player.getName());
		
		//Botones: 0 info, 1 integrantes, 2 diplomacia
		if(event.getRawSlot() == 0) ClanInfoGUI.gui(player, tag);
		
		if(event.getRawSlot() == 1) PlayerListGUI.gui(player, tag);
		
		if(event.getRawSlot() == 2) DiplomaciaGUI.gui(player, tag);
		
	}
	
}
