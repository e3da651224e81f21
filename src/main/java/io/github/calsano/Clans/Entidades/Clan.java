/*
 * Holds the in-memory state of one clan: id, tag and name, three rank lists of player names, ally
 * and enemy lists, home and warp locations, and reputation, money, kills and deaths counters.
 * Callers change it through plain add, remove, get and set methods. The list getters hand out the
 * live lists, not copies. establecerReputacion keeps reputation within 0 to 1000, while money,
 * kills and deaths have no bounds. mensajeAlClan uses the rank lists to reach online members
 * through the Bukkit server.
 */
package io.github.calsano.Clans.Entidades;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clan {
	
	private int id;
	private int reputacion = 0;
	private int money = 0; 
	/**
	 * Kills and deaths begin at 1 rather than 0, and ClanInfoGUI passes these two values to
	 * Tools.obtenerKDR.
	 */
	private int kills = 1;
	private int deaths = 1;
	private double homeX;
	private double homeY;
	private double homeZ;
	private boolean homeEstablecido = false;

	private String TAG;
	private String nombre;
	
	/**
	 * Nothing here stops a name from appearing in several rank lists, or twice in one list.
	 */
	ArrayList<String> lideres = new ArrayList<String>();
	ArrayList<String> moderadores = new ArrayList<String>();
	ArrayList<String> integrantes = new ArrayList<String>();
	ArrayList<String> aliados = new ArrayList<String>();
	ArrayList<String> enemigos = new ArrayList<String>();
	
	/**
	 * Home and warp stay null until an establecer method sets them, so callers of obtenerHome and
	 * obtenerWarp must handle null.
	 */
	private Location home = null;
	private Location warp = null;
	
	private boolean warpActivo = false;
	
	public Clan(int id, String TAG, String nombre)
	{
		this.id = id;
		this.TAG = TAG;
		this.nombre = nombre;
	}
	/**
	 * Matches online player names against the rank lists, ignoring case. Each list is scanned on
	 * its own, so a name found in two lists gets the message twice. Offline members get nothing.
	 */
	public void mensajeAlClan(String mensaje)
	{
        Collection<? extends Player> players = Bukkit.getServer().getOnlinePlayers();
        Player[] playerList = players.toArray(new Player[players.size()]);
        for (int i = 0; i < playerList.length; i++)
        {
        	for(int l = 0; l < this.lideres.size(); l++)
        	{
        		if(playerList[i].getName().equalsIgnoreCase(this.lideres.get(l)))
        		{
        			playerList[i].sendMessage(mensaje);
        		}
        	}
        	for(int l = 0; l < this.moderadores.size(); l++)
        	{
        		if(playerList[i].getName().equalsIgnoreCase(this.moderadores.get(l)))
        		{
        			playerList[i].sendMessage(mensaje);
        		}
        	}
        	for(int l = 0; l < this.integrantes.size(); l++)
        	{
        		if(playerList[i].getName().equalsIgnoreCase(this.integrantes.get(l)))
        		{
        			playerList[i].sendMessage(mensaje);
        		}
        	}
        }
	}
	public String obtenerTag()
	{
		return this.TAG;
	}
	public void establecerTag(String tag)
	{
		this.TAG = tag;
	}
	public String obtenerNombre()
	{
		return nombre;
	}
	public int obtenerId()
	{
		return this.id;
	}
	
	public void añadirLider(String player)
	{
		lideres.add(player);
	}
	public void añadirMod(String player)
	{
		moderadores.add(player);
	}
	public void añadirIntegrante(String player)
	{
		integrantes.add(player);
	}
	
	/**
	 * Removes only the first entry equal to player, comparing case-sensitively, and does nothing
	 * if the name is absent. The other eliminar methods work the same way.
	 */
	public void eliminarLider(String player)
	{
		lideres.remove(player);
	}
	public void eliminarMod(String player)
	{
		moderadores.remove(player);
	}
	public void eliminarIntegrante(String player)
	{
		integrantes.remove(player);
	}
	
	/**
	 * Returns the live list, so changes made through it alter the clan directly. The other list
	 * getters behave the same way.
	 */
	public ArrayList<String> obtenerLideres()
	{
		return this.lideres;
	}
	public ArrayList<String> obtenerModeradores()
	{
		return this.moderadores;
	}
	public ArrayList<String> obtenerIntegrantes()
	{
		return this.integrantes;
	}
	
	/**
	 * Only the upper bound is applied here: 950 plus 100 gives 1000.
	 */
	public void añadirReputacion(int rep)
	{
		reputacion = reputacion + rep;
		if(reputacion > 1000)
		{
			reputacion = 1000;
		}
	}
	
	/**
	 * Only the lower bound is applied here: 30 minus 50 gives 0.
	 */
	public void quitarReputacion (int rep)
	{
		reputacion = reputacion - rep;
		if(reputacion < 0)
		{
			reputacion = 0;
		}
	}
	public int obtenerReputacion()
	{
		return this.reputacion;
	}
	/**
	 * Clamps in both directions: 1500 becomes 1000 and -5 becomes 0.
	 */
	public void establecerReputacion(int rep)
	{
		this.reputacion = rep;
		if(reputacion > 1000)
		{
			this.reputacion = 1000;
		}
		if(reputacion < 0)
		{
			this.reputacion = 0;
		}
	}
	/**
	 * Builds a new list in the order leaders, moderators, members, so changing the result leaves
	 * the clan untouched. Duplicate names are kept.
	 */
	public ArrayList<String> obtenerTotalIntegrantes()
	{
		ArrayList<String> totalPlayers = new ArrayList<String>();
		totalPlayers.addAll(lideres);
		totalPlayers.addAll(moderadores);
		totalPlayers.addAll(integrantes);
		return totalPlayers;
	}
	/**
	 * The sender must be a Player, because it is cast without a check. establecerWarp has the same
	 * requirement.
	 */
	public void establecerHome(CommandSender sender)
	{
		Player player = (Player) sender;
		this.home = player.getLocation();
	}
	public void establecerHome(Location home)
	{
		this.home = home;
	}
	public void establecerWarp(CommandSender sender)
	{
		Player player = (Player) sender;
		this.warp = player.getLocation();
	}
	public void establecerWarp(Location warp)
	{
		this.warp = warp;
	}
	public Location obtenerHome()
	{
		return this.home;
	}
	public Location obtenerWarp()
	{
		return this.warp;
	}
	public ArrayList<String> obtenerAliados()
	{
		return this.aliados;
	}
	public ArrayList<String> obtenerEnemigos()
	{
		return this.enemigos;
	}
	public void añadirAliado(String id)
	{
		this.aliados.add(id);
	}
	public void añadirEnemigo(String id)
	{
		this.enemigos.add(id);
	}
	public void eliminarAliado(String id)
	{
		aliados.remove(id);
	}
	public void eliminarEnemigo(String id)
	{
		enemigos.remove(id);
	}
	/**
	 * This flag is independent of whether a warp location has been set.
	 */
	public void toggleWarp()
	{
		if(this.warpActivo)
		{
			this.warpActivo = false;
		}
		else 
		{
			this.warpActivo = true;
		}
	}
	public void setWarpActivo(boolean toggle)
	{
		this.warpActivo = toggle;	
	}
	public boolean estaActivoWarp()
	{
		return this.warpActivo;
	}
	public int obtenerMoney()
	{
		return this.money;
	}
	public void añadirMoney(int cantidad)
	{
		this.money += cantidad;
	}
	/**
	 * No bound is applied, so the balance can go below zero.
	 */
	public void quitarMoney(int cantidad)
	{
		this.money -= cantidad;
	}
	public void setMoney(int cantidad)
	{
		this.money = cantidad;
	}
	public void setDeaths(int cantidad)
	{
		this.deaths = cantidad;
	}
	public int getDeaths()
	{
		return this.deaths;
	}
	public void añadirDeaths(int cantidad)
	{
		this.deaths += cantidad;
	}
	public void setKills(int cantidad)
	{
		this.kills = cantidad;
	}
	public int getKills()
	{
		return this.kills;
	}
	public void añadirKills(int cantidad)
	{
		this.kills += cantidad;
	}
}
