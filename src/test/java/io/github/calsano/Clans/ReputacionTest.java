/*
 * Checks clan reputation: staff adjustments through /clanrep with the bounds 0 and 1000, the cost
 * of a death, and the timed change based on active and absent members.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ReputacionTest extends ServidorDePrueba {

	@Test
	void elStaffCorrigeLaReputacion() {
		fundar("Ana", "ABC");
		// /clanrep needs operator status.
		assertTrue(ejecutar("Ana /clanrep add ABC 150").contains("[Ana] [Clans] No tienes permiso para eso"));
		ejecutar("op Ana");
		assertTrue(ejecutar("Ana /clanrep add ABC 150").contains("[Ana]  - Los ABC  (150)"));
		// Reputation 150 raises the member cap from 5 to 7.
		assertTrue(ejecutar("Ana /clan info ABC").contains("[Ana] 34 EMERALD Maximo Integrantes: [7,"));
		assertTrue(ejecutar("Ana /clanrep remove ABC 20").contains("[Ana]  - Los ABC  (130)"));
		// 130 + 5000 is capped at 1000 and 1000 - 5000 is floored at 0. The tag lookup ignores
		// case.
		assertTrue(ejecutar("Ana /clanrep add ABC 5000").contains("[Ana]  - Los ABC  (1000)"));
		assertTrue(ejecutar("Ana /clanrep remove abc 5000").contains("[Ana]  - Los ABC  (0)"));
		assertTrue(ejecutar("Ana /clanrep add ABC x").contains("[Ana] [Clans] Cantidad de Noids incorrecta."));
		assertTrue(ejecutar("Ana /clanrep add XYZ 5").contains("[Ana] [Clans] Ese clan no existe"));
		// The unknown subcommand set and a missing amount both answer "Faltan argumentos", so it
		// appears twice.
		assertTrue(ejecutar("Ana /clanrep set ABC 5", "Ana /clanrep add ABC").split("\\[Ana\\] \\[Clans\\] Faltan argumentos").length == 3);
	}

	@Test
	void cadaMuerteCuestaReputacion() {
		fundar("Ana", "ABC");
		ejecutar("op Ana", "Ana /clanrep add ABC 150", "kill Ana");
		// A death costs the 5 points of Reputacion.Muerte: 150 - 5 = 145.
		assertEquals(145, clan("ABC").obtenerReputacion());
	}

	@Test
	void cada6600SegundosSubeConLosActivosYBajaConLosAusentes() throws Exception {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		ejecutar("wait 6599");
		assertEquals(0, clan("ABC").obtenerReputacion());
		ejecutar("wait 1");
		// At 6600 seconds, two recently seen members give +2.
		assertEquals(2, clan("ABC").obtenerReputacion());
		// ninguno viene desde hace mas de Reputacion.DiasOff: 2 integrantes - 2 * 2 ausentes
		parar();
		// Stops first so the edited players.yml is not overwritten. Then it sets an old seen date
		// for both members before the plugin starts again and loads it.
		File players = new File(carpeta, "plugins/Clans/players.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(players);
		config.set("Ana.seen", "01/01/2020");
		config.set("Bea.seen", "01/01/2020");
		config.save(players);
		arrancar(true, true);
		ejecutar("wait 6600");
		// The expected 0 rather than -2 matches the floor at 0 seen above.
		assertEquals(0, clan("ABC").obtenerReputacion());
	}
}
