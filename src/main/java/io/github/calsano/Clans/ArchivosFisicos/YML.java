/*
 * Reads and writes YAML files in the plugin's data folder, one file per name, with ".yml" added to
 * the given name. Each public method loads the file fresh from disk and reads or changes one path.
 * Changes are written back whole through saveConfig, so nothing is cached between calls.
 */
package io.github.calsano.Clans.ArchivosFisicos;

import io.github.calsano.Clans.Clans;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class YML {


    /**
     * Loading a missing file gives an empty configuration, so saving it creates an empty file. An
     * existing file is written back with its own contents.
     */
    public static void createYML(String nomArch){
        File archivo = new File(Clans.plugin.getDataFolder(), nomArch + ".yml");
        FileConfiguration configCopia = YamlConfiguration.loadConfiguration(archivo);
        saveConfig(archivo, configCopia);
    }

    public static void setYML(String archivo, String path, Object dato){
            File archCopia = new File(Clans.plugin.getDataFolder(), archivo + ".yml");
            FileConfiguration configCopia = YamlConfiguration.loadConfiguration(archCopia);
            configCopia.set(path, dato);
            saveConfig(archCopia, configCopia);
    }

    /**
     * Save errors are printed and swallowed, so callers never learn that a write failed.
     */
    public static void saveConfig(File archivo, FileConfiguration fileconfig){
        try {
            fileconfig.save(archivo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the path is absent, since the loaded configuration has no defaults.
     */
    public static String obtenerDato(String archivo, String path){
        File archCopia = new File(Clans.plugin.getDataFolder(), archivo + ".yml");
        FileConfiguration configCopia = YamlConfiguration.loadConfiguration(archCopia);
        return configCopia.getString(path);
    }

    /**
     * Casts the raw stored value. A missing path gives null, and a value of another type throws
     * ClassCastException.
     */
    public static ArrayList obtenerDatoList(String archivo, String path){
        File archCopia = new File(Clans.plugin.getDataFolder(), archivo + ".yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(archCopia);
        return (ArrayList) config.get(path);
    }

    /**
     * Setting a path to null removes that key before the file is saved.
     */
    public static void borrarParte(String archivo, String path){
        File archCopia = new File(Clans.plugin.getDataFolder(), archivo + ".yml");
        FileConfiguration configCopia = YamlConfiguration.loadConfiguration(archCopia);
        configCopia.set(path, null);
        saveConfig(archCopia, configCopia);
    }


}
