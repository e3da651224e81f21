/*
 * Checks that starting the plugin writes config.yml with its defaults, messages.yml and the two
 * data files. It also checks that starting without Vault or without WorldGuard logs a SEVERE line
 * and leaves /clan as an unknown command.
 */
package io.github.calsano.Clans;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ArranqueTest extends ServidorDePrueba {

	@Test
	void escribeLaConfiguracionLosMensajesYLosDatos() throws Exception {
		fundar("Ana", "ABC");
		assertTrue(ejecutar("Ana /clan list").contains("[Ana]  - Los ABC  (ABC)"));
		// Restarting stops the plugin first, so the data files have been saved before they are
		// read.
		reiniciar();
		File datos = new File(carpeta, "plugins/Clans");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(datos, "config.yml"));
		// These are the expected defaults: price 20000, tag length 20, 5 reputation per death, 4
		// days offline and a region limit of 1000 blocks.
		assertTrue(config.getInt("Precio") == 20000 && config.getInt("TAG.Largo") == 20 && config.getInt("Reputacion.Muerte") == 5
				&& config.getInt("Reputacion.DiasOff") == 4 && config.getInt("Region.Max") == 1000);
		// The file is read as raw UTF-8 text because the key it looks for contains Ñ.
		assertTrue(new String(Files.readAllBytes(new File(datos, "messages.yml").toPath()), StandardCharsets.UTF_8).contains("MONEY_AÑADIDO"));
		assertTrue(YamlConfiguration.loadConfiguration(new File(datos, "players.yml")).getKeys(false).contains("Ana"));
		assertTrue(YamlConfiguration.loadConfiguration(new File(datos, "clanes.yml")).getString("0.TAG").equals("ABC"));
	}

	@Test
	void sinVaultOSinWorldGuardSeDesactiva() throws Exception {
		// The flags are (conWorldGuard, conVault): the first start has no Vault, the second has no
		// WorldGuard.
		arrancar(true, false);
		String salida = ejecutar("join Ana", "Ana /clan list");
		assertTrue(salida.contains("[SEVERE] [Clans] - No se ha encontrado VAULT, plugin desactivado!") && salida.contains("[Ana] Unknown command"));
		arrancar(false, true);
		salida = ejecutar("join Ana", "Ana /clan list");
		assertTrue(salida.contains("[SEVERE] [Clans] - No se ha encontrado WorldGuard, plugin desactivado!") && salida.contains("[Ana] Unknown command"));
	}
}
