/*
 * Covers the clan life cycle driven by /clan: founding for a price, invites, leaving, ranks, tag
 * changes, deletion with confirmation, help and the clan bank. Each step asserts both the reply a
 * player sees and, where it matters, the rank or clan state read through Tools.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.calsano.Clans.Herramientas.Tools;

import org.junit.jupiter.api.Test;

class MiembrosTest extends ServidorDePrueba {

	@Test
	void crearCobraElPrecioYHaceLider() {
		// The price is 20000, so 19999 is refused. A 21-character tag is over the limit of 20.
		assertTrue(ejecutar("join Ana", "money Ana 19999", "Ana /clan create ABC Los Alfa").contains("[Ana] [Clans] No tienes suficiente dinero para eso"));
		assertTrue(ejecutar("money Ana 30000", "Ana /clan create ABCDEFGHIJKLMNOPQRSTU Largo").contains("[Ana] [Clans] TAG demasiado largo"));
		// Founding with 30000 leaves 30000 - 20000 = 10000, and the founder becomes lider.
		String salida = ejecutar("Ana /clan create ABC Los Alfa", "money Ana");
		assertTrue(salida.contains("[Ana] [Clans] Clan creado!") && salida.contains("money Ana: 10000.0"));
		assertEquals("lider", Tools.obtenerRango("Ana"));
		assertTrue(ejecutar("Ana /clan create DEF Otro").contains("[Ana] [Clans] Ya estas en un clan!"));
	}

	@Test
	void invitarAceptarYRechazar() {
		fundar("Ana", "ABC");
		// An invite needs the target online. A plain member may not invite, but a moderador may.
		assertTrue(ejecutar("Ana /clan invite Bea").contains("[Ana] [Clans] Ese jugador no esta conectado en este momento"));
		unir("Bea", "Ana");
		assertEquals("integrante", Tools.obtenerRango("Bea"));
		assertTrue(ejecutar("join Carla", "Bea /clan invite Carla").contains("[Bea] [Clans] No tienes permiso para eso"));
		assertTrue(ejecutar("Ana /clan setrank Bea moderador", "Bea /clan invite Carla").contains("[Bea] [Clans] Invitacion enviada..."));
		// The reply to accept shows that rejecting the invite discards it.
		assertTrue(ejecutar("Carla /clan reject", "Carla /clan accept").contains("[Carla] [Clans] No has sido invitado a ningun clan."));
		assertFalse(Tools.estaEnClan("Carla"));
		// con reputacion 0 caben 5 integrantes
		unir("Carla", "Ana");
		unir("Dan", "Ana");
		unir("Eva", "Ana");
		assertTrue(ejecutar("join Fer", "Ana /clan invite Fer").contains("[Ana] [Clans] Necesitas que tu clan tengas mas Reputacion para hacer eso."));
		// Leaving does not leave behind an invitation that accept could use.
		assertTrue(ejecutar("Eva /clan leave", "Eva /clan accept").contains("[Eva] [Clans] No has sido invitado a ningun clan."));
	}

	@Test
	void listarLosClanes() {
		fundar("Ana", "ABC");
		fundar("Dan", "DEF");
		String salida = ejecutar("Ana /clan list");
		// The list shows each clan as " - name (TAG)". The double space comes from the stored name
		// ending in a space.
		assertTrue(salida.contains("[Ana] Lista de todos los Clanes:") && salida.contains("[Ana]  - Los ABC  (ABC)") && salida.contains("[Ana]  - Los DEF  (DEF)"));
	}

	@Test
	void salirDelClanSalvoElUnicoLider() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		// The only leader may not leave, and a member leaving is announced to the clan.
		assertTrue(ejecutar("Ana /clan leave").contains("[Ana] [Clans] Eres el unico lider del Clan"));
		assertTrue(ejecutar("Bea /clan leave").contains("[Ana] Bea ha abandonado el clan!"));
		assertFalse(Tools.estaEnClan("Bea"));
		assertTrue(Tools.estaEnClan("Ana"));
	}

	@Test
	void cambiarElRango() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		assertTrue(ejecutar("Ana /clan setrank Bea moderador").contains("[Bea] Bea tiene ahora el rango moderador"));
		assertEquals("moderador", Tools.obtenerRango("Bea"));
		// Only lider, moderador and integrante are valid ranks. A moderador may not change ranks,
		// and the only leader may not demote themselves.
		assertTrue(ejecutar("Ana /clan setrank Bea rey").contains("[Ana] [Clans] El rango debe ser lider, moderador o integrante"));
		assertTrue(ejecutar("Bea /clan setrank Ana integrante").contains("[Bea] [Clans] No tienes permiso para eso"));
		assertTrue(ejecutar("Ana /clan setrank Ana integrante").contains("[Ana] [Clans] Eres el unico lider del Clan"));
		assertEquals("lider", Tools.obtenerRango("Ana"));
	}

	@Test
	void cambiarElTag() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		assertTrue(ejecutar("Bea /clan settag DEF").contains("[Bea] [Clans] No tienes permiso para eso"));
		assertTrue(ejecutar("Ana /clan settag XYZ").contains("[Ana] [Clans] Se ha cambiado el TAG del clan"));
		// Changing the tag keeps the clan's name, which ends in a space, and finds the clan under
		// the new tag.
		assertEquals("Los ABC ", clan("XYZ").obtenerNombre());
		assertTrue(ejecutar("Ana /clan settag ABCDEFGHIJKLMNOPQRSTU").contains("[Ana] [Clans] TAG demasiado largo"));
	}

	@Test
	void borrarElClanLoQuitaDeSusAliadosYEnemigos() {
		fundar("Ana", "ABC");
		fundar("Dan", "DEF");
		ejecutar("Ana /clan aliado add DEF", "Dan /clan aliado accept", "Dan /clan enemigo add ABC");
		// "remove sure" works only after a plain "remove". The request does not carry over to a
		// clan founded later by the same player.
		assertTrue(ejecutar("Ana /clan remove sure").contains("[Ana] [Clans] Usa el comando /clan remove para borrar el clan"));
		assertTrue(ejecutar("Ana /clan remove", "Ana /clan remove sure").contains("[Ana] [Clans] El Clan ha sido borrado."));
		assertFalse(Tools.existeClanTag("ABC"));
		assertTrue(ejecutar("money Ana 20000", "Ana /clan create XYZ Otro", "Ana /clan remove sure").contains("[Ana] [Clans] Usa el comando /clan remove para borrar el clan"));
		// Deleting ABC removes it from DEF's alliance and enemy lists.
		assertTrue(clan("DEF").obtenerAliados().isEmpty() && clan("DEF").obtenerEnemigos().isEmpty());
	}

	@Test
	void ayudaDe19Lineas() {
		fundar("Ana", "ABC");
		// Counts lines starting with " - /". The limit of -1 keeps a trailing empty piece, so
		// pieces minus one equals the number of matches.
		assertEquals(19, ejecutar("Ana /clan help").split("\\[Ana\\]  - /", -1).length - 1);
	}

	@Test
	void bancoDelClan() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		ejecutar("money Ana 1000", "money Bea 100");
		// 1000 - 600 leaves 400. Any member can deposit, so the bank reaches 600 + 100 = 700.
		assertTrue(ejecutar("Ana /clan bank add 600").contains("[Ana] [Clans] Noids añadidos a las Arcas del Clan."));
		assertTrue(ejecutar("money Ana").contains("money Ana: 400.0"));
		assertTrue(ejecutar("Bea /clan bank add 100").contains("[Bea] [Clans] Noids añadidos"));
		// 401 is above the 400 held. Both a non-number and 0 are rejected, so the split gives 3
		// pieces for two rejections.
		assertTrue(ejecutar("Ana /clan bank add 401").contains("[Ana] [Clans] No tienes suficiente dinero para eso"));
		assertTrue(ejecutar("Ana /clan bank add x", "Ana /clan bank take 0").split("Cantidad de Noids incorrecta").length == 3);
		// Only a rank above member can withdraw. 701 exceeds the 700 in the bank, and taking 200
		// leaves 400 + 200 = 600 on the player and 700 - 200 = 500 in the bank.
		assertTrue(ejecutar("Bea /clan bank take 100").contains("[Bea] [Clans] No tienes permiso para eso"));
		assertTrue(ejecutar("Ana /clan bank take 701").contains("[Ana] [Clans] No hay bastantes Noids en las Arcas del Clan."));
		assertTrue(ejecutar("Ana /clan bank take 200").contains("[Ana] [Clans] Noids retirados de las Arcas del Clan."));
		assertTrue(ejecutar("money Ana").contains("money Ana: 600.0"));
		assertEquals(500, clan("ABC").obtenerMoney());
	}
}
