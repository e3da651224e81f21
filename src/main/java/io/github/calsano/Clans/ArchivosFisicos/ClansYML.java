/*
 * Moves clans between the static list Clans.clanes and the clanes.yml data in the plugin folder,
 * keeping one top-level section per clan keyed by its id. cargarClanesDeArchivo reads each section
 * and rebuilds a Clan with its members, money, home, warp, allies, enemies, stats and reputation.
 * It appends that Clan only when no clan already in the list carries the same id. guardarClanes
 * walks the list and passes every field to YML.setYML under the file name "clanes", using the same
 * key paths the loader reads, so the two methods must change together.
 */
package io.github.calsano.Clans.ArchivosFisicos;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class ClansYML {
	
	public static void cargarClanesDeArchivo() {
		
		File clans = new File(Clans.plugin.getDataFolder(), "clanes.yml"); //Get del archivo clanes.yml
		YamlConfiguration clansConfig = YamlConfiguration.loadConfiguration(clans); //Get del archivo como archivo de configuracion
		// getKeys(false) gives only top-level section names, which are the clan ids written by
		// guardarClanes, not nested paths such as "3.Warp.Loc".
		Set<String> clanes = clansConfig.getKeys(false); //Keys
		String[] clanList = clanes.toArray(new String[clanes.size()]); //keys a array
		
		for(String i : clanList) { //Ya creados? (cada clan esta bajo su id)
			
			// The duplicate check uses the stored ".id" value, not the section key; getInt yields
			// 0 when the path is absent, so such a section is compared as id 0.
			int iid = clansConfig.getInt(i + ".id");
			
			boolean creado = false;
			
			// Linear scan with no early exit, n file sections times m loaded clans; if two
			// sections share an id, only the first is added, because it is already in the list
			// when the second is checked.
			for(int y = 0; y < Clans.clanes.size(); y++) {
				
				if(iid == Clans.clanes.get(y).obtenerId()) {
					
					creado = true;
					
				}
				
			}
			
			//No estan creados = copiar los del archivo a la de arraylist
			if(!creado) {
				
				int id = clansConfig.getInt(i + ".id");
				String TAG = clansConfig.getString(i + ".TAG");
				String nombre = clansConfig.getString(i + ".Name");
				
				Clan clan = new Clan(id,TAG,nombre);
				
				// Each section needs these three lists: get returns null for a missing path, and
				// the size() loops below call methods on the result directly.
				ArrayList<String> lideres = (ArrayList<String>) clansConfig.get(i + ".Lideres");
				ArrayList<String> moderadores = (ArrayList<String>) clansConfig.get(i + ".Moderadores");
				ArrayList<String> integrantes = (ArrayList<String>) clansConfig.get(i + ".Integrantes");
				
				for(int l = 0; l < lideres.size(); l++) {
					
					clan.añadirLider(lideres.get(l));
					
				}
				
				for(int l = 0; l < moderadores.size(); l++) {
					
					clan.añadirMod(moderadores.get(l));
					
				}
				
				for(int l = 0; l < integrantes.size(); l++) {
					
					clan.añadirIntegrante(integrantes.get(l));
					
				}
				
				// Money is read as an int, 0 when the key is missing.
				int money = clansConfig.getInt(i + ".Money");
				
				clan.setMoney(money);
				
				// A Location comes back only if the section holds a serialized Location; with no
				// saved home, get returns null and that null is handed to establecerHome.
				Location home = (Location) clansConfig.get(i + ".Home");
				
				clan.establecerHome(home);
				
				// getBoolean gives false when absent, so a clan with no saved warp flag loads with
				// its warp off.
				boolean activoWarp = clansConfig.getBoolean(i + ".Warp.Activo");
				
				clan.setWarpActivo(activoWarp);
				
				Location warp = (Location) clansConfig.get(i + ".Warp.Loc");
				
				clan.establecerWarp(warp);
				
				// Allies and enemies carry the same precondition as the member lists: both paths
				// must hold a list.
				ArrayList<String> aliados = (ArrayList<String>) clansConfig.get(i + ".Aliados");
				ArrayList<String> enemigos = (ArrayList<String>) clansConfig.get(i + ".Enemigos");
				
				for(int l = 0; l < aliados.size(); l++) {
					
					clan.añadirAliado(aliados.get(l));
					
				}
				for(int l = 0; l < enemigos.size(); l++) {
					
					clan.añadirEnemigo(enemigos.get(l));
					
				}
				
				// Kills, deaths and reputation each fall back to 0 when missing.
				int kills = clansConfig.getInt(i + ".Statistics.Kills");
				
				clan.setKills(kills);
				
				int deaths = clansConfig.getInt(i + ".Statistics.Deaths");
				
				clan.setDeaths(deaths);
				
				int reputacion = clansConfig.getInt(i + ".Reputacion");
				
				clan.establecerReputacion(reputacion);
				
				// The clan joins the shared list only after every field is set.
				Clans.clanes.add(clan);
			}
			
		}
		
		
	}
	
	public static void guardarClanes() {
		
		// Sections are keyed by id, so a later save with the same id writes to the same paths
		// again.
		for(int i = 0; i < Clans.clanes.size(); i++) {
			
			int id = Clans.clanes.get(i).obtenerId();
			
			YML.setYML("clanes", id + ".id", Clans.clanes.get(i).obtenerId());
			YML.setYML("clanes", id + ".TAG", Clans.clanes.get(i).obtenerTag());
			YML.setYML("clanes", id + ".Name", Clans.clanes.get(i).obtenerNombre());
			YML.setYML("clanes", id + ".Reputacion", Clans.clanes.get(i).obtenerReputacion());
			YML.setYML("clanes", id + ".Money", Clans.clanes.get(i).obtenerMoney());
			
			YML.setYML("clanes", id + ".Lideres", Clans.clanes.get(i).obtenerLideres());
			YML.setYML("clanes", id + ".Moderadores", Clans.clanes.get(i).obtenerModeradores());
			YML.setYML("clanes", id + ".Integrantes", Clans.clanes.get(i).obtenerIntegrantes());
			
			YML.setYML("clanes", id + ".Aliados", Clans.clanes.get(i).obtenerAliados());
			YML.setYML("clanes", id + ".Enemigos", Clans.clanes.get(i).obtenerEnemigos());
			
			// Home and warp are passed as the objects the Clan returns, matching the Location
			// casts in the loader.
			YML.setYML("clanes", id + ".Home", Clans.clanes.get(i).obtenerHome());
			
			// The flag and location sit in a nested Warp section, read back as "Warp.Activo" and
			// "Warp.Loc".
			YML.setYML("clanes", id + ".Warp.Activo", Clans.clanes.get(i).estaActivoWarp());
			YML.setYML("clanes", id + ".Warp.Loc", Clans.clanes.get(i).obtenerWarp());
			
			// Stats go under "Statistics"; the loader reads the same two paths.
			YML.setYML("clanes", id + ".Statistics.Kills", Clans.clanes.get(i).getKills());
			YML.setYML("clanes", id + ".Statistics.Deaths", Clans.clanes.get(i).getDeaths());
			
		}
		
		
	}

}
