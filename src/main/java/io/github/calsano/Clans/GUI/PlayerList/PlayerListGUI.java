/*
 * Builds and opens a 54-slot chest view listing the members of a clan chosen by tag. After a
 * linear tag scan over Clans.clanes, row 0 gets the info and navigation buttons and row 1 gets
 * filler panes. One player head per member is then placed from slot 18 onward. Each head's lore
 * shows online status from a one-time snapshot of online players, plus rank, last-seen date and
 * KDR. The view is stored in the static inv field and opened for the sender.
 */
package io.github.calsano.Clans.GUI.PlayerList;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Entidades.Jugador;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerListGUI {

	/**
	 * This is overwritten on every call and holds the inventory built last.
	 */
	public static Inventory inv;
	
	public static void gui(CommandSender sender, String clanTag) {

		// Detección del clan con el tag
			
		boolean existe = false;
		Clan clan = null;
					
		// The loop never breaks, so the last clan whose tag matches without regard to case wins.
		for (int i = 0; i < Clans.clanes.size(); i++) {
			String tag = Tools.sinColores(Clans.clanes.get(i).obtenerTag());
			if (tag.equalsIgnoreCase(clanTag)) {
				existe = true;
				clan = Clans.clanes.get(i);
			}
		}
		
		if (!existe) {
			sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
			return;
		}
		
		// Constructor de la GUI
		
		Collection<? extends Player> players = Bukkit.getServer().getOnlinePlayers();
		// The online-player list is captured once, before the member loop, and every member's
		// online check reads this same array.
		Player[] playerList = players.toArray(new Player[players.size()]);
		
		inv = Bukkit.createInventory(null, 9*6, "Integrantes del Clan");

		// Ítems principales
							
		ItemStack info = new ItemStack(Material.PAPER, 1);
		ItemMeta infoMeta = info.getItemMeta();
		infoMeta.setDisplayName(ChatColor.GOLD + "Info del Clan");
		info.setItemMeta(infoMeta);
					
		ItemStack panel = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta panelMeta = panel.getItemMeta();
		panelMeta.setDisplayName("-");
		panel.setItemMeta(panelMeta);
		
		// Botones
			
		ItemStack integrantes = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta integrantesMeta = integrantes.getItemMeta();
			
		integrantesMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		integrantesMeta.setDisplayName(ChatColor.GOLD + "Integrantes del Clan");
		integrantes.setItemMeta(integrantesMeta);
			
		ItemStack diplomacia = new ItemStack(Material.BOOK_AND_QUILL, 1);
		ItemMeta diplomaciaMeta = diplomacia.getItemMeta();
		diplomaciaMeta.setDisplayName(ChatColor.GOLD + "Diplomacia");
		diplomacia.setItemMeta(diplomaciaMeta);
		
		// GUI
		
		inv.setItem(0, info);		
		inv.setItem(1, integrantes);
		inv.setItem(2, diplomacia);
	
		inv.setItem(9, panel);
		inv.setItem(10, panel);
		inv.setItem(11, panel);
		inv.setItem(12, panel);
		inv.setItem(13, panel);
		inv.setItem(14, panel);
		inv.setItem(15, panel);
		inv.setItem(16, panel);
		inv.setItem(17, panel);
		
		// Agregando lista de integrantes
				
		for (int i = 0; i < clan.obtenerTotalIntegrantes().size(); i++) {
										
			// When Tools.existeJugador is false, the head gets fixed lore, with last seen shown as
			// Desconocido and KDR shown as 1.0. No Jugador object is fetched in this branch.
			if (!Tools.existeJugador(clan.obtenerTotalIntegrantes().get(i))) {
				
				// Cabeza de jugador (data 3)
				ItemStack jugador = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				// The meta is taken from the item factory for SKULL_ITEM and cast to SkullMeta so
				// an owner name can be set.
				SkullMeta metaJugador = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
													
				metaJugador.setDisplayName(ChatColor.BLUE + clan.obtenerTotalIntegrantes().get(i));
				metaJugador.setOwner(clan.obtenerTotalIntegrantes().get(i));
													
				List<String> lore = new ArrayList<String>();
				boolean conectado = false;
					
				// Names are compared without regard to case, and a match sets the flag without
				// ending the loop.
				for (int j = 0; j < playerList.length; j++) {
					if (playerList[j].getName().equalsIgnoreCase(clan.obtenerTotalIntegrantes().get(i))) {
						conectado = true;
					}
				}
													
				if (conectado) {
					lore.add(ChatColor.GREEN + "Conectado");
				}
				else {
					lore.add(ChatColor.RED + "Desconectado");
				}
													
				lore.add(ChatColor.GRAY + "Rango: " + Tools.obtenerRango(clan.obtenerTotalIntegrantes().get(i)));
				lore.add(ChatColor.GRAY + "Ultima vez: Desconocido");
				lore.add(ChatColor.GRAY + "KDR: 1.0");
													
				metaJugador.setLore(lore);
				jugador.setItemMeta(metaJugador);
													
				// Member index i maps directly to slot 18+i, so members fill the rows in order.
				// For example, member 0 goes to slot 18 and member 9 goes to slot 27.
				inv.setItem(18+i, jugador);
											
			}
			else {
				
				Jugador player = Tools.obtenerJugador(clan.obtenerTotalIntegrantes().get(i));
													
				ItemStack jugador = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta metaJugador = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
													
				metaJugador.setDisplayName(ChatColor.BLUE + clan.obtenerTotalIntegrantes().get(i));
				metaJugador.setOwner(clan.obtenerTotalIntegrantes().get(i));
													
				List<String> lore = new ArrayList<String>();
				boolean conectado = false;
					
				for (int j = 0; j < playerList.length; j++) {
					if (playerList[j].getName().equalsIgnoreCase(clan.obtenerTotalIntegrantes().get(i))) {
						conectado = true;
					}
				}
													
				if (conectado) {
					lore.add(ChatColor.GREEN + "Conectado");
				}
				else {
					lore.add(ChatColor.RED + "Desconectado");
				}
													
				lore.add(ChatColor.GRAY + "Rango: " + Tools.obtenerRango(clan.obtenerTotalIntegrantes().get(i)));
				// A null date is written back onto the Jugador object itself, so it still holds
				// Desconocido after this view is built.
				if (player.obtenerFecha() == null) {
					player.establecerFecha("Desconocido");
				}
				lore.add(ChatColor.GRAY + "Ultima vez: " + player.obtenerFecha());
				// The KDR comes from the object's stored kills and deaths, passed to
				// Tools.obtenerKDR.
				lore.add(ChatColor.GRAY + "KDR: " + Tools.obtenerKDR(player.obtenerKills(), player.obtenerDeaths()));
													
				metaJugador.setLore(lore);
				jugador.setItemMeta(metaJugador);
													
				inv.setItem(18+i, jugador);
							
			}
			
		}
		
		// Abriendo la GUI al jugador
					
		Player player = (Player) sender;
		// The sender is cast to Player so the built view can be opened for them.
		player.openInventory(inv);
	
		return;
	
	}
	
}
