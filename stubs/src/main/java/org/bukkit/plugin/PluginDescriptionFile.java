// Stand-in for Bukkit's PluginDescriptionFile (1.12 API): what plugin.yml says of a plug-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final Map<String, Object> datos;

    public PluginDescriptionFile(InputStream stream) {
        datos = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    public PluginDescriptionFile(String pluginName, String mainClass) {
        datos = new HashMap<String, Object>();
        datos.put("name", pluginName);
        datos.put("main", mainClass);
    }

    public String getName() {
        return (String) datos.get("name");
    }

    public String getMain() {
        return (String) datos.get("main");
    }

    @SuppressWarnings("unchecked")
    public List<String> getDepend() {
        return datos.containsKey("depend") ? (List<String>) datos.get("depend") : Collections.<String>emptyList();
    }

    /** Los comandos por su nombre, con lo que plugin.yml dice de cada uno */
    public Map<String, Object> getCommands() {
        return mapa("commands");
    }

    /** Los permisos por su nombre, con lo que plugin.yml dice de cada uno */
    public Map<String, Object> getPermissions() {
        return mapa("permissions");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> mapa(String clave) {
        return datos.containsKey(clave) ? (Map<String, Object>) datos.get(clave) : Collections.<String, Object>emptyMap();
    }
}
