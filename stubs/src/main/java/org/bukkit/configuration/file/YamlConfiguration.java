// Stand-in for Bukkit's YamlConfiguration (1.12 API): YAML by the real snakeyaml. Keys are read back as
// text, and a Location is kept as a section marked "==: org.bukkit.Location", as the real server does.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private static final String LOCATION = "org.bukkit.Location";

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try (Reader lector = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                // Malformed YAML throws snakeyaml's exception out of this method, while Bukkit's
                // catches it, logs it and returns an empty configuration.
                Object cargado = new Yaml().load(lector);
                // A top level that is not a map leaves the configuration empty with no message,
                // while Bukkit's logs an error.
                if (cargado instanceof Map) {
                    config.datos = desdeYaml((Map<?, ?>) cargado);
                }
            } catch (IOException ex) {
                Bukkit.getServer().mostrar("[SEVERE] Cannot load " + file + ": " + ex);
            }
        }
        return config;
    }

    @Override
    public String saveToString() {
        if (datos.isEmpty()) {
            return "";
        }
        DumperOptions opciones = new DumperOptions();
        opciones.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(opciones).dump(haciaYaml(datos));
    }

    private static Map<String, Object> desdeYaml(Map<?, ?> mapa) {
        Map<String, Object> seccion = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> entrada : mapa.entrySet()) {
            Object valor = entrada.getValue();
            if (valor instanceof Map) {
                Map<?, ?> hijo = (Map<?, ?>) valor;
                // An unknown world name gives a Location with a null world, while Bukkit's rejects
                // it as an unknown world.
                valor = LOCATION.equals(hijo.get("==")) ? new Location(Bukkit.getWorld((String) hijo.get("world")),
                        numero(hijo, "x"), numero(hijo, "y"), numero(hijo, "z"),
                        (float) numero(hijo, "yaw"), (float) numero(hijo, "pitch")) : desdeYaml(hijo);
            }
            seccion.put(String.valueOf(entrada.getKey()), valor);
        }
        return seccion;
    }

    private static double numero(Map<?, ?> mapa, String clave) {
        return ((Number) mapa.get(clave)).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> haciaYaml(Map<String, Object> seccion) {
        Map<String, Object> mapa = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entrada : seccion.entrySet()) {
            Object valor = entrada.getValue();
            if (valor instanceof Location) {
                Location l = (Location) valor;
                Map<String, Object> loc = new LinkedHashMap<String, Object>();
                loc.put("==", LOCATION);
                loc.put("world", l.getWorld().getName());
                loc.put("x", l.getX());
                loc.put("y", l.getY());
                loc.put("z", l.getZ());
                loc.put("yaw", (double) l.getYaw());
                loc.put("pitch", (double) l.getPitch());
                valor = loc;
            } else if (valor instanceof Map) {
                valor = haciaYaml((Map<String, Object>) valor);
            }
            mapa.put(entrada.getKey(), valor);
        }
        return mapa;
    }
}
