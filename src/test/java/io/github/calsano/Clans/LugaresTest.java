/*
 * Checks the clan home, the public warp and the /clanres protection, including who may set each
 * one. Travel shows up as a "-> world x y z" line for the player.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LugaresTest extends ServidorDePrueba {

	@Test
	void homeDelClan() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		// A clan starts with no home, and a member with the default rank may not set it.
		assertTrue(ejecutar("Ana /clan home").contains("[Ana] [Clans] El clan no tiene home"));
		assertTrue(ejecutar("move Bea 5 70 5", "Bea /clan sethome").contains("[Bea] [Clans] No tienes permiso para eso"));
		ejecutar("move Ana 10 70 -5", "Ana /clan sethome");
		assertTrue(ejecutar("Bea /clan home").contains("[Bea] -> world 10.0 70.0 -5.0"));
	}

	@Test
	void warpPublico() {
		fundar("Ana", "ABC");
		ejecutar("join Bea");
		// The warp starts closed. Setting it needs a clan and a rank above plain member.
		assertTrue(ejecutar("Ana /clan warp ABC").contains("[Ana] [Clans] El warp publico esta "));
		assertTrue(ejecutar("Bea /clan warp set").contains("[Bea] [Clans] No estas en ningun Clan"));
		unir("Carla", "Ana");
		assertTrue(ejecutar("Carla /clan warp set").contains("[Carla] [Clans] No tienes permiso para eso"));
		assertTrue(ejecutar("move Ana 10 70 -5", "Ana /clan warp set").contains("[Ana] [Clans] Se ha establecido el Warp publico de tu clan!"));
		assertTrue(ejecutar("Bea /clan warp ABC").contains("[Bea] [Clans] El warp de ese Clan esta cerrado."));
		assertTrue(ejecutar("Ana /clan warp toggle").contains("[Ana] [Clans] El warp publico esta abierto"));
		// The tag lookup ignores case, and each toggle flips the warp between open and closed.
		assertTrue(ejecutar("Bea /clan warp abc").contains("[Bea] -> world 10.0 70.0 -5.0"));
		assertTrue(ejecutar("Bea /clan warp XYZ").contains("[Bea] [Clans] Ese clan no existe"));
		assertTrue(ejecutar("Ana /clan warp toggle", "Bea /clan warp ABC").contains("[Bea] [Clans] El warp de ese Clan esta cerrado."));
	}

	@Test
	void proteccionDelClan() {
		fundar("Ana", "ABC");
		unir("Bea", "Ana");
		assertTrue(ejecutar("Ana /clanres create").contains("[Ana] [Clans] Los puntos no han sido marcados correctamente"));
		// pos1 is marked where the leader joined, which the region output shows to be x,z 0,0.
		// pos2 is at 20,20, giving 21 * 21 = 441 blocks, within the limit of 1000.
		ejecutar("Ana /clanres pos1", "move Ana 20 64 20", "Ana /clanres pos2");
		assertTrue(ejecutar("Ana /clanres create").contains("[Ana] [Clans] Se ha creado la proteccion del Clan"));
		// The region spans the full height 0 to 255 and lists the clan's members at creation.
		assertTrue(ejecutar("regions").contains("region RESclan0 (0, 0, 0) (20, 255, 20) members [Ana, Bea] greeting null"));
		assertTrue(ejecutar("Ana /clanres create").contains("[Ana] [Clans] Tu clan ya tiene terreno protegido"));
		unir("Carla", "Ana");
		ejecutar("Bea /clan leave", "Ana /clanres mensaje &aBienvenidos al clan");
		// After one member leaves and another joins, the region's members follow the clan.
		assertTrue(ejecutar("regions").contains("members [Ana, Carla] greeting Bienvenidos al clan"));
		// After removal the region listing prints nothing more.
		assertTrue(ejecutar("Ana /clanres remove", "regions").endsWith("Se ha eliminado la proteccion del Clan\n> regions\n"));
		assertTrue(ejecutar("Ana /clanres remove").contains("[Ana] [Clans] No existe esa Proteccion"));
		// pos1 is still at 0,0 and pos2 moves to 100,100, so 101 * 101 = 10201 blocks exceeds the
		// limit.
		assertTrue(ejecutar("move Ana 100 64 100", "Ana /clanres pos2", "Ana /clanres create").contains("[Ana] [Clans] La proteccion no puede ser tan grande"));
		assertTrue(ejecutar("Carla /clanres pos1").contains("[Carla] [Clans] No tienes permiso para eso"));
		// An unknown subcommand answers "Faltan argumentos".
		assertTrue(ejecutar("Ana /clanres otra").contains("[Ana] [Clans] Faltan argumentos"));
	}
}
