// Stand-in for Bukkit's JavaPlugin (1.12 API): its data folder is plugins/<name>, its config that folder's
// config.yml, its commands those of plugin.yml, and its log goes to the server's output.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private FileConfiguration config;
    private boolean enabled;
    private final Map<String, PluginCommand> comandos = new HashMap<String, PluginCommand>();
    private final Logger logger = Logger.getAnonymousLogger();

    public void inicializar(final Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
        this.dataFolder = new File(server.obtenerCarpetaPlugins(), description.getName());
        for (String nombre : description.getCommands().keySet()) {
            comandos.put(nombre.toLowerCase(), new PluginCommand(nombre));
        }
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                server.mostrar("[" + record.getLevel() + "] " + record.getMessage()
                        + (record.getThrown() == null ? "" : ": " + record.getThrown()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public final Server getServer() {
        return server;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    /**
     * Unlike Bukkit's PluginLogger, which puts the plugin's name in brackets before each message,
     * this logger prints only the level and the message through the server output.
     */
    public Logger getLogger() {
        return logger;
    }

    public PluginCommand getCommand(String name) {
        return comandos.get(name.toLowerCase());
    }

    /**
     * Loads config.yml from the data folder only, whereas Bukkit also takes defaults from the
     * config.yml packed in the plugin jar.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException ex) {
            logger.severe("Could not save config.yml: " + ex);
        }
    }
}
