/*
 * Builds and opens a 54-slot chest view of one clan's allies and enemies, with the clan chosen by
 * tag. A linear scan of Clans.clanes finds the clan, then header and divider items are placed.
 * Allies fill columns 0 to 3 of rows two to five, and enemies fill columns 5 to 8. Each one is
 * shown as a sword whose lore gives reputation and KDR.
 */
package io.github.calsano.Clans.GUI.Diplomacia;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import java.util.ArrayList;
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

public class DiplomaciaGUI {

	/**
	 * Each call to gui replaces this with a newly built inventory.
	 */
	public static Inventory inv;
	
	public static void gui(CommandSender sender, String clanTag) {
		
		// Detección del clan con el 'tag'
			
		boolean existe = false;
		Clan clan = null;
			
		// The scan keeps going after a match, so if several tags match, the last one in
		// Clans.clanes is used.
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
			
		inv = Bukkit.createInventory(null, 9*6, "Diplomacia del Clan");
		
		// Ítems principales
			
		ItemStack info = new ItemStack(Material.PAPER, 1);
		ItemMeta infoMeta = info.getItemMeta();
		infoMeta.setDisplayName(ChatColor.GOLD + "Info del Clan");
		info.setItemMeta(infoMeta);
			
		ItemStack panel = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta panelMeta = panel.getItemMeta();
		panelMeta.setDisplayName("-");
		panel.setItemMeta(panelMeta);
			
		ItemStack al = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 13);
		ItemMeta alMeta = al.getItemMeta();
		alMeta.setDisplayName(ChatColor.GREEN + "Aliados");
		al.setItemMeta(alMeta);
			
		ItemStack en = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta enMeta = en.getItemMeta();
		enMeta.setDisplayName(ChatColor.RED + "Enemigos");
		en.setItemMeta(enMeta);
			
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
		// Row one (slots 9 to 17) is a header, with allied panes over columns 1 and 2, enemy panes
		// over columns 6 and 7, and filler panes elsewhere.
		inv.setItem(9,  panel);
		inv.setItem(10, al);
		inv.setItem(11, al);
		inv.setItem(12, panel);
		inv.setItem(13, panel);
		inv.setItem(14, panel);
		inv.setItem(15, en);
		inv.setItem(16, en);
		inv.setItem(17, panel);
		// Slots 22, 31, 40 and 49 form column 4 of rows two to five, which divides the allied
		// block from the enemy block.
		inv.setItem(22, panel);
		inv.setItem(31, panel);
		inv.setItem(40, panel);
		inv.setItem(49, panel);
			
		// Agregando botones de aliados y enemigos
			
		int marcadorA = 17;
		// The marker starts at 17 and is incremented before use, so the first ally lands in slot
		// 18.
		for (int i = 0; i < clan.obtenerAliados().size(); i++) {
				
			// Each ally entry is converted with Integer.valueOf and resolved to its Clan through
			// Tools.obtenerClanDesdeID.
			Clan aliado = Tools.obtenerClanDesdeID(Integer.valueOf(clan.obtenerAliados().get(i)));
				
			ItemStack ali = new ItemStack(Material.IRON_SWORD, 1);
			ItemMeta aliMeta = ali.getItemMeta();
			
			aliMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			aliMeta.setDisplayName(ChatColor.GOLD + aliado.obtenerNombre());
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.GRAY + "Reputacion: " + aliado.obtenerReputacion());
			lore.add(ChatColor.GRAY + "KDR: " + Tools.obtenerKDR(aliado.getKills(), aliado.getDeaths()));
			aliMeta.setLore(lore);
			ali.setItemMeta(aliMeta);
			
			marcadorA++;
			
			// Reaching the divider column jumps to column 0 of the next row. Allies therefore fill
			// slots 18 to 21, 27 to 30, 36 to 39 and 45 to 48, which is 16 places. On the 17th
			// ally the marker hits 49 and returns to 18.
			if (marcadorA == 22) {
				marcadorA = 27;
			}
			if (marcadorA == 31) {
				marcadorA = 36;
			}
			if (marcadorA == 40) {
				marcadorA = 45;
			}
			if (marcadorA == 49) {
				marcadorA = 18;
			}
			
			inv.setItem(marcadorA, ali);
				
		}
			
		// Enemies mirror the allies: the marker starts at 22 and is incremented first, so the
		// first enemy goes to slot 23.
		int marcadorE = 22;
		for(int i = 0; i <clan.obtenerEnemigos().size(); i++) {
			
			Clan enemigo = Tools.obtenerClanDesdeID(Integer.valueOf(clan.obtenerEnemigos().get(i)));
			
			ItemStack ene = new ItemStack(Material.IRON_SWORD, 1);
			ItemMeta eneMeta = ene.getItemMeta();

			eneMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			eneMeta.setDisplayName(ChatColor.GOLD + enemigo.obtenerNombre());
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.GRAY + "Reputacion: " + enemigo.obtenerReputacion());
			lore.add(ChatColor.GRAY + "KDR: " + Tools.obtenerKDR(enemigo.getKills(), enemigo.getDeaths()));
			eneMeta.setLore(lore);
			ene.setItemMeta(eneMeta);
				
			marcadorE++;
			
			// Moving past column 8 jumps to column 5 of the next row, giving slots 23 to 26, 32 to
			// 35, 41 to 44 and 50 to 53. When the marker reaches 54, which is past the last slot,
			// it is reset to 23.
			if (marcadorE == 27) {
				marcadorE = 32;
			}
			if (marcadorE == 36) {
				marcadorE = 41;
			}
			if (marcadorE == 45) {
				marcadorE = 50;
			}
			if (marcadorE == 54) {
				marcadorE = 23;
			}
			
			inv.setItem(marcadorE, ene);
				
		}
			
		// Abriendo la GUI al jugador
			
		Player player = (Player) sender;
		// The sender is cast to Player so the finished view can be opened for them.
		player.openInventory(inv);
			
		return;
		
	}

}
