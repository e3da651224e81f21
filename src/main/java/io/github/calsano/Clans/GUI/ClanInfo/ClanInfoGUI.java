/*
 * Builds and opens a 54-slot chest inventory that summarises one clan for the command sender. It
 * looks up the clan in Clans.clanes by comparing each tag, after Tools.sinColores, with clanTag
 * while ignoring case. If no tag matches, it sends Mensajes.NO_EXISTE_ESE_CLAN and stops.
 * Otherwise it creates named items, puts the clan's reputation, KDR, money and maximum members in
 * their lore, places them in fixed slots and opens the inventory.
 */
package io.github.calsano.Clans.GUI.ClanInfo;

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

@SuppressWarnings("deprecation")
public class ClanInfoGUI {
	
	/**
	 * Shared by all callers and replaced on each successful call, so it holds only the most
	 * recently built screen.
	 */
	public static Inventory inv;
	
	public static void gui(CommandSender sender, String clanTag)
	{
		Clan clan = null;  
		
		boolean existe = false;
		
		// The loop does not stop at the first match, so if two tags match after stripping, the
		// later clan in the list wins.
		for(int i = 0; i < Clans.clanes.size(); i++)
		{
			String tag = Tools.sinColores(Clans.clanes.get(i).obtenerTag());
			if(tag.equalsIgnoreCase(clanTag))
			{
				existe = true;
				clan = Clans.clanes.get(i);
			}
		}
		// This return is needed because otherwise clan would still be null and the lore-building
		// calls on it would throw.
		if(!existe)
		{
			sender.sendMessage(Mensajes.NO_EXISTE_ESE_CLAN);
			return;
		}
		
		ItemStack info = new ItemStack(Material.PAPER, 1);
		ItemMeta infoMeta = info.getItemMeta();
		infoMeta.setDisplayName(ChatColor.GOLD + "Info del Clan");
		info.setItemMeta(infoMeta);
		
		ItemStack panel = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
		ItemMeta panelMeta = panel.getItemMeta();
		panelMeta.setDisplayName("-");
		panel.setItemMeta(panelMeta);
		
		ItemStack integrantes = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta integrantesMeta = integrantes.getItemMeta();
		// Hides the sword's attribute lines, so the tooltip shows only the name.
		integrantesMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		integrantesMeta.setDisplayName(ChatColor.GOLD + "Integrantes del Clan");
		integrantes.setItemMeta(integrantesMeta);

		ItemStack diplomacia = new ItemStack(Material.BOOK_AND_QUILL,  1);
		ItemMeta diplomaciaMeta = diplomacia.getItemMeta();
		diplomaciaMeta.setDisplayName(ChatColor.GOLD + "Diplomacia");
		diplomacia.setItemMeta(diplomaciaMeta);
		
		ItemStack rep = new ItemStack(Material.EMERALD, 1);
		ItemMeta repMeta = rep.getItemMeta();
		repMeta.setDisplayName(ChatColor.GOLD + "Reputacion:");
		List<String> loreRep = new ArrayList<String>();
		// Concatenating the empty string turns the int into text. The value becomes the first lore
		// line, followed by the fixed lines from Mensajes.
		loreRep.add(ChatColor.AQUA + "" + clan.obtenerReputacion());
		loreRep.addAll(Mensajes.INFO_REP);
		repMeta.setLore(loreRep);
		rep.setItemMeta(repMeta);
		
		ItemStack kdr = new ItemStack(Material.EMERALD, 1);
		ItemMeta kdrMeta = kdr.getItemMeta();
		kdrMeta.setDisplayName(ChatColor.GOLD + "KDR:");
		List<String> kdrRep = new ArrayList<String>();
		kdrRep.add(ChatColor.AQUA + "" + Tools.obtenerKDR(clan.getKills(), clan.getDeaths()));
		kdrRep.addAll(Mensajes.INFO_KDR);
		kdrMeta.setLore(kdrRep);
		kdr.setItemMeta(kdrMeta);
		
		ItemStack arcas = new ItemStack(Material.EMERALD, 1);
		ItemMeta arcasMeta = arcas.getItemMeta();
		arcasMeta.setDisplayName(ChatColor.GOLD + "Arcas del Clan:");
		List<String> arcasRep = new ArrayList<String>();
		arcasRep.add(ChatColor.AQUA + "" + clan.obtenerMoney());
		arcasRep.addAll(Mensajes.INFO_ARCAS);
		arcasMeta.setLore(arcasRep);
		arcas.setItemMeta(arcasMeta);
		
		ItemStack mplayers = new ItemStack(Material.EMERALD, 1);
		ItemMeta mplayersMeta = mplayers.getItemMeta();
		mplayersMeta.setDisplayName(ChatColor.GOLD + "Maximo Integrantes:");
		List<String> mplayersRep = new ArrayList<String>();
		mplayersRep.add(ChatColor.AQUA + "" + Tools.maxPlayersDesdeId(clan.obtenerId()));
		mplayersRep.addAll(Mensajes.INFO_MAXPLAYERS);
		mplayersMeta.setLore(mplayersRep);
		mplayers.setItemMeta(mplayersMeta);
		
		// 54 slots is six rows of nine. Slots 0 to 2 hold the top buttons, 9 to 17 fill the second
		// row with panes, and 28, 30, 32 and 34 space the stats one slot apart in the fourth row.
		inv = Bukkit.createInventory(null, 54, "Info del Clan");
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
		inv.setItem(28, rep);
		inv.setItem(30, kdr);
		inv.setItem(32, arcas);
		inv.setItem(34, mplayers);
		// The cast requires sender to be a Player, and it is reached only after the clan lookup
		// succeeds.
		Player player = (Player) sender;
		player.openInventory(inv);
	}
}
