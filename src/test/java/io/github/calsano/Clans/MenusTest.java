/*
 * Checks the chest menus, which are printed as slot, material, title and lore lines. It covers the
 * info menu values, the buttons that switch between the menus of the clan being viewed, and how
 * kills and deaths change the KDR shown.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenusTest extends ServidorDePrueba {

	@Test
	void infoDelClan() {
		fundar("Ana", "ABC");
		ejecutar("money Ana 500", "Ana /clan bank add 500");
		String salida = ejecutar("Ana /clan");
		// A new clan shows reputation 0, KDR 1.0, the 500 paid in and a maximum of 5 members, in
		// slots 28, 30, 32 and 34.
		assertTrue(salida.contains("[Ana] == Info del Clan ==") && salida.contains("[Ana] 28 EMERALD Reputacion: [0,")
				&& salida.contains("[Ana] 30 EMERALD KDR: [1.0,") && salida.contains("[Ana] 32 EMERALD Arcas del Clan: [500,")
				&& salida.contains("[Ana] 34 EMERALD Maximo Integrantes: [5,"));
		assertTrue(ejecutar("join Bea", "Bea /clan info ABC").contains("[Bea] == Info del Clan =="));
		assertTrue(ejecutar("Bea /clan info XYZ").contains("[Bea] [Clans] Ese clan no existe"));
	}

	@Test
	void losBotonesAbrenLosMenusDelClanSeleccionado() {
		fundar("Ana", "ABC");
		fundar("Dan", "DEF");
		// Dan, de otro clan, ve los menus de ABC
		ejecutar("Ana /clan aliado add DEF", "Dan /clan aliado accept", "Dan /clan info ABC");
		String salida = ejecutar("click Dan 1");
		assertTrue(salida.contains("[Dan] == Integrantes del Clan ==") && salida.contains("[Dan] 18 SKULL_ITEM Ana [Conectado, Rango: lider,"));
		salida = ejecutar("click Dan 2");
		assertTrue(salida.contains("[Dan] == Diplomacia del Clan ==") && salida.contains("[Dan] 18 IRON_SWORD Los DEF  [Reputacion: 0, KDR: 1.0]"));
		salida = ejecutar("click Dan 0");
		assertTrue(salida.contains("[Dan] == Info del Clan ==") && !salida.contains("takes"));
		// otra casilla: el menu queda como esta
		assertEquals("> click Dan 28\n", ejecutar("click Dan 28"));
	}

	@Test
	void muerteEntreJugadoresCuentaEnElKdr() {
		fundar("Ana", "ABC");
		fundar("Dan", "DEF");
		// In "kill Dan Ana", Ana kills Dan, and in "kill Dan", Dan dies with no killer. The
		// expected KDRs after this are 2.0 for ABC and 0.5 for DEF, in both the info menu and the
		// member list.
		ejecutar("kill Dan Ana", "kill Dan");
		assertTrue(ejecutar("Ana /clan info ABC", "click Ana 1").contains("[Ana] 18 SKULL_ITEM Ana [Conectado, Rango: lider, Ultima vez: "));
		assertTrue(ejecutar("Ana /clan info ABC").contains("[Ana] 30 EMERALD KDR: [2.0,"));
		assertTrue(ejecutar("click Ana 1").contains("KDR: 2.0]"));
		assertTrue(ejecutar("Dan /clan").contains("[Dan] 30 EMERALD KDR: [0.5,"));
		assertTrue(ejecutar("click Dan 1").contains("KDR: 0.5]"));
	}
}
