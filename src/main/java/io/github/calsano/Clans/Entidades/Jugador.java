/*
 * Holds one player's name, kill and death counters (both starting at 1) and a date string, with
 * plain getters and setters.
 */
package io.github.calsano.Clans.Entidades;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Jugador {
	
	String nombre;
	int kills = 1;
	int deaths = 1;
	/**
	 * Stays "Desconocido" until guardarFecha or establecerFecha replaces it.
	 */
	String fecha = "Desconocido";
	public Jugador(String nombre)
	{
		this.nombre = nombre;
	}	
	public String obtenerNombre()
	{
		return this.nombre;
	}
	public void añadirKills(int cantidad)
	{
		this.kills += cantidad;
	}
	public int obtenerKills()
	{
		return this.kills;
	}
	public void añadirDeaths(int cantidad)
	{
		this.deaths += cantidad;
	}
	public int obtenerDeaths()
	{
		return this.deaths;
	}
	public void establecerKills(int cantidad)
	{
		this.kills = cantidad;
	}
	public void establecerDeaths(int cantidad)
	{
		this.deaths = cantidad;
	}
	/**
	 * Formats the current moment with the pattern dd/MM/yyyy in the default time zone, so only the
	 * day is stored, not the time.
	 */
	public void guardarFecha()
	{
	     Calendar data = Calendar.getInstance();  
	     SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");  
	     String dataAhora = formato.format(data.getTime());
	     this.fecha = dataAhora;
	}
	public String obtenerFecha()
	{
		return this.fecha;
	}
	public void establecerFecha(String fecha)
	{
		this.fecha = fecha;
	}
}
