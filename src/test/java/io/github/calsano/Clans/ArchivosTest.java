/*
 * Checks what the plugin writes to players.yml and clanes.yml in the test folder. It covers the
 * last-seen date stored on join, the timed saves and the save on stop. It also checks that after a
 * restart each clan loads back under its id with its members, ranks, bank, diplomacy, kill counts,
 * home and warp.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ArchivosTest extends ServidorDePrueba {

	/**
	 * Reloads the file on each call, so each assertion sees what is on disk at that moment.
	 */
	private YamlConfiguration archivo(String nombre) {
		return YamlConfiguration.loadConfiguration(new File(carpeta, "plugins/Clans/" + nombre + ".yml"));
	}

	@Test
	void entrarGuardaLaFechaDeHoy() {
		// The same dd/MM/yyyy text is expected both in the member menu and as the stored seen
		// value.
		String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		fundar("Ana", "ABC");
		assertTrue(ejecutar("Ana /clan", "click Ana 1").contains("Ultima vez: " + hoy + ","));
		parar();
		assertEquals(hoy, archivo("players").getString("Ana.seen"));
	}

	@Test
	void guardaCada300Y450SegundosYAlParar() {
		fundar("Ana", "ABC");
		// Clans are first saved at 300 seconds: the file is empty after 299 and holds the tag
		// after one more second. Players are saved at 450 seconds, so their file is still empty at
		// 300 and is filled 150 seconds later.
		ejecutar("wait 299");
		assertTrue(archivo("clanes").getKeys(false).isEmpty());
		ejecutar("wait 1");
		assertEquals("ABC", archivo("clanes").getString("0.TAG"));
		assertTrue(archivo("players").getKeys(false).isEmpty());
		ejecutar("wait 150");
		assertTrue(archivo("players").getKeys(false).contains("Ana"));
		// The tag change comes after the last timed save, so only the save on stop can put XYZ in
		// the file.
		ejecutar("Ana /clan settag XYZ");
		parar();
		assertEquals("XYZ", archivo("clanes").getString("0.TAG"));
	}

	@Test
	void alReiniciarSeCarganLosClanesBajoSuId() throws Exception {
		// Founding order gives the ids 0 to 3, so the expected lists "2" and "3" point to the
		// third and fourth clans. The first clan is deleted before the restart, and the other
		// clans keep their ids.
		fundar("Ana", "ABC");
		fundar("Dan", "DEF");
		fundar("Eva", "GHI");
		fundar("Fer", "JKL");
		unir("Bea", "Dan");
		ejecutar("money Dan 1000", "Dan /clan setrank Bea moderador", "Dan /clan bank add 700", "Dan /clan aliado add GHI",
				"Eva /clan aliado accept", "Dan /clan enemigo add JKL", "kill Fer Dan", "move Dan 10 70 -5", "Dan /clan sethome",
				"move Dan 1 2 3", "Dan /clan warp set",
				"Dan /clan warp toggle", "Ana /clan remove", "Ana /clan remove sure");
		reiniciar();
		assertFalse(Tools.existeClanTag("ABC"));
		Clan def = clan("DEF");
		assertEquals(Arrays.asList("Dan", "Bea"), def.obtenerTotalIntegrantes());
		assertEquals("moderador", Tools.obtenerRango("Bea"));
		assertEquals(700, def.obtenerMoney());
		assertEquals(Arrays.asList("2"), def.obtenerAliados());
		assertEquals(Arrays.asList("1"), clan("GHI").obtenerAliados());
		assertEquals(Arrays.asList("3"), def.obtenerEnemigos());
		assertTrue(def.getKills() == 2 && clan("JKL").getDeaths() == 2);
		// After the restart, a player must join again before running commands.
		assertTrue(ejecutar("join Bea", "Bea /clan home").contains("[Bea] -> world 10.0 70.0 -5.0"));
		assertTrue(ejecutar("Bea /clan warp DEF").contains("[Bea] -> world 1.0 2.0 3.0"));
	}
}
