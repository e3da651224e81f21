package io.github.calsano.Clans;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import servidor.Consola;

/**
 * Arranca el plugin como la consola, en una carpeta nueva, y juega los jugadores con sus lineas
 */
public abstract class ServidorDePrueba {

	/**
	 * JUnit gives each test a new folder, so tests share no files.
	 */
	@TempDir
	protected File carpeta;
	/**
	 * One buffer holds all output of a server run; leido is the byte offset already returned.
	 */
	private ByteArrayOutputStream salida;
	private int leido;
	private Consola consola;

	@BeforeEach
	void arrancar() throws Exception {
		arrancar(true, true);
	}

	/** Las listas del plugin son estaticas: se vacian como al arrancar un servidor nuevo */
	protected void arrancar(boolean conWorldGuard, boolean conVault) throws Exception {
		Clans.clanes.clear();
		Clans.jugadores.clear();
		Clans.invitaciones.clear();
		Clans.inviAlianza.clear();
		Clans.borrar.clear();
		Clans.clanSeleccionado.clear();
		salida = new ByteArrayOutputStream();
		leido = 0;
		// The same folder is reused on each start, so saved files survive a restart.
		consola = new Consola(carpeta, new PrintStream(salida, true, "UTF-8"), conWorldGuard, conVault);
	}

	/** stop: los plugins se desactivan */
	protected void parar() {
		consola.parar();
	}

	/** stop, y arranca de nuevo en la misma carpeta */
	protected void reiniciar() throws Exception {
		parar();
		arrancar(true, true);
	}

	/** Ejecuta las lineas y devuelve lo que se ha impreso desde la llamada anterior (o el arranque) */
	protected String ejecutar(String... lineas) {
		for (String linea : lineas) {
			consola.ejecutar(linea);
		}
		byte[] todo = salida.toByteArray();
		// Decodes only the bytes added since the last call.
		String nuevo = new String(todo, leido, todo.length - leido, StandardCharsets.UTF_8);
		leido = todo.length;
		return nuevo;
	}

	/** El jugador entra y paga su clan "Los TAG" */
	protected void fundar(String jugador, String tag) {
		// 20000 matches the default price, so the founder ends with 0.
		ejecutar("join " + jugador, "money " + jugador + " 20000", jugador + " /clan create " + tag + " Los " + tag);
	}

	/** El jugador entra y se une al clan del lider */
	protected void unir(String jugador, String lider) {
		// The leader invites and the player accepts, so the leader must have a rank allowed to
		// invite.
		ejecutar("join " + jugador, lider + " /clan invite " + jugador, jugador + " /clan accept");
	}

	protected Clan clan(String tag) {
		return Tools.obtenerClanDesdeTag(tag);
	}
}
