/*
 * Checks the two chat commands and the public chat. "/." reaches only the sender's clan, and "/.."
 * reaches the sender's clan and its allies. Public chat carries the clan tag only for clan
 * members. A message cancelled by another listener must not be delivered.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChatTest extends ServidorDePrueba {

	@BeforeEach
	void clanesAliados() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		fundar("Dan", "DEF");
		fundar("Eva", "GHI");
		ejecutar("join Zoe", "Ana /clan aliado add DEF", "Dan /clan aliado accept");
	}

	@Test
	void chatDelClan() {
		// The member quits and rejoins first, so clan chat must still find them. The expected text
		// shows the &a code is no longer visible.
		String salida = ejecutar("quit Bea", "join Bea", "Ana /. hola &aclan");
		assertTrue(salida.contains("[Ana] [CLAN] Ana: hola clan") && salida.contains("[Bea] [CLAN] Ana: hola clan"));
		assertFalse(salida.contains("[Dan]") || salida.contains("[Zoe]"));
		assertTrue(ejecutar("Zoe /. hola").contains("[Zoe] [Clans] No estas en ningun Clan"));
	}

	@Test
	void chatDeLasAlianzas() {
		// Alliance chat is labelled with the sender's own tag and reaches the allied clan, but not
		// GHI or the player with no clan.
		String salida = ejecutar("Bea /.. hola aliados");
		assertTrue(salida.contains("[Ana] [Ally-ABC] Bea: hola aliados") && salida.contains("[Dan] [Ally-ABC] Bea: hola aliados"));
		assertFalse(salida.contains("[Eva]") || salida.contains("[Zoe]"));
	}

	@Test
	void elChatPublicoLlevaElTag() {
		assertTrue(ejecutar("Ana say hola").contains("[Zoe] [ABC] <Ana> hola"));
		// A player in no clan speaks without a tag.
		assertTrue(ejecutar("Zoe say buenas").contains("[Ana] <Zoe> buenas"));
		// otro plugin silencia a Zoe: su mensaje no llega a nadie
		Bukkit.getServer().getPluginManager().registerEvents(new Silencio(), Bukkit.getServer().getPluginManager().getPlugin("Clans"));
		assertFalse(ejecutar("Zoe say silenciada").contains("<Zoe> silenciada"));
	}

	/**
	 * Listener registered at LOWEST priority, so it handles the event before listeners at higher
	 * priorities. It sets the cancelled flag to true for Zoe and to false for every other sender.
	 */
	public static class Silencio implements Listener {
		@EventHandler(priority = EventPriority.LOWEST)
		public void silenciar(AsyncPlayerChatEvent event) {
			event.setCancelled(event.getPlayer().getName().equals("Zoe"));
		}
	}
}
