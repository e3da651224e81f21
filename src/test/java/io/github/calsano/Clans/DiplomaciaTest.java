/*
 * Exercises alliance requests, acceptance, rejection and removal, and one-sided enemy marking
 * between two clans. Each step checks both the replies printed to each leader and the lists of ids
 * stored on each clan.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DiplomaciaTest extends ServidorDePrueba {

	@BeforeEach
	void dosClanes() {
		fundar("Ana", "ABC");
		fundar("Dan", "DEF");
	}

	@Test
	void alianzas() {
		// sin peticion pendiente
		assertEquals(3, ejecutar("Dan /clan aliado accept", "Dan /clan aliado reject").split("\\[Dan\\] \\[Clans\\] Ese clan no existe").length);
		ejecutar("Ana /clan aliado add DEF");
		// A rejection notifies the proposing leader and leaves both alliance lists empty.
		assertTrue(ejecutar("Dan /clan aliado reject").contains("[Ana] [Clans] Tu propuesta de Alianza ha sido rechazada por Los DEF"));
		assertTrue(clan("ABC").obtenerAliados().isEmpty());
		assertTrue(ejecutar("Ana /clan aliado add XYZ").contains("[Ana] [Clans] Ese clan no existe"));
		ejecutar("Ana /clan aliado add DEF");
		// An accepted alliance is stored in both directions as ids: ABC, founded first, is 0 and
		// DEF is 1.
		assertTrue(ejecutar("Dan /clan aliado accept").contains("[Ana] Los DEF  se ha aliado con nuestro clan!"));
		assertEquals(Arrays.asList("1"), clan("ABC").obtenerAliados());
		assertEquals(Arrays.asList("0"), clan("DEF").obtenerAliados());
		assertTrue(ejecutar("Ana /clan aliado add DEF").contains("[Ana] [Clans] Ya estas aliado con ese clan!"));
		// Either side can end the alliance. The other clan is told and its list is emptied, and a
		// second removal finds no alliance.
		assertTrue(ejecutar("Dan /clan aliado remove ABC").contains("[Ana] [Clans] Se ha eliminado la Alianza con el clan Los DEF "));
		assertEquals(Collections.emptyList(), clan("ABC").obtenerAliados());
		assertTrue(ejecutar("Dan /clan aliado remove ABC").contains("[Dan] [Clans] No hay una Alianza con ese clan"));
	}

	@Test
	void enemigos() {
		// Marking an enemy tells both clans but is asserted only on the marking clan's list.
		// Adding the same enemy again and removing a missing one each get their own reply.
		String salida = ejecutar("Ana /clan enemigo add DEF");
		assertTrue(salida.contains("[Ana] Los DEF  es ahora enemigo del clan!") && salida.contains("[Dan] Los ABC  os ha marcado como enemigo!"));
		assertEquals(Arrays.asList("1"), clan("ABC").obtenerEnemigos());
		assertTrue(ejecutar("Ana /clan enemigo add DEF").contains("[Ana] [Clans] Tu clan ya es enemigo de ese clan"));
		assertTrue(ejecutar("Ana /clan enemigo remove DEF").contains("[Dan] Los ABC  ya no os tiene como enemigo!"));
		assertTrue(clan("ABC").obtenerEnemigos().isEmpty());
		assertTrue(ejecutar("Ana /clan enemigo remove DEF").contains("[Ana] [Clans] No sois enemigos con ese Clan"));
		assertTrue(ejecutar("Ana /clan enemigo add XYZ").contains("[Ana] [Clans] Ese clan no existe"));
	}
}
