// Stand-in for Bukkit's FileConfiguration (1.12 API): values under dotted paths into nested sections,
// with the real API's answers for a missing path; files are written as UTF-8.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration {

    protected Map<String, Object> datos = new LinkedHashMap<String, Object>();
    private final Map<String, Object> defectos = new LinkedHashMap<String, Object>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public abstract String saveToString();

    public FileConfigurationOptions options() {
        return options;
    }

    /** Las claves del primer nivel (getKeys(true) no se usa) */
    public Set<String> getKeys(boolean deep) {
        // deep is ignored, while Bukkit's with true also lists nested paths such as a.b.
        return new LinkedHashSet<String>(datos.keySet());
    }

    /**
     * A path with no value gives null here even after addDefault, while Bukkit's falls back to the
     * default value.
     */
    @SuppressWarnings("unchecked")
    public Object get(String path) {
        Object valor = datos;
        for (String parte : path.split("\\.")) {
            if (!(valor instanceof Map)) {
                return null;
            }
            valor = ((Map<String, Object>) valor).get(parte);
        }
        return valor;
    }

    /** Guarda el valor en la ruta; null lo quita */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] partes = path.split("\\.");
        Map<String, Object> seccion = datos;
        for (int i = 0; i < partes.length - 1; i++) {
            Object hijo = seccion.get(partes[i]);
            if (!(hijo instanceof Map)) {
                if (value == null) {
                    return;
                }
                hijo = new LinkedHashMap<String, Object>();
                seccion.put(partes[i], hijo);
            }
            seccion = (Map<String, Object>) hijo;
        }
        if (value == null) {
            seccion.remove(partes[partes.length - 1]);
        } else {
            seccion.put(partes[partes.length - 1], value);
        }
    }

    public String getString(String path) {
        Object valor = get(path);
        return valor != null ? valor.toString() : null;
    }

    public int getInt(String path) {
        Object valor = get(path);
        return valor instanceof Number ? ((Number) valor).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        Object valor = get(path);
        return valor instanceof Boolean && (Boolean) valor;
    }

    public void addDefault(String path, Object value) {
        defectos.put(path, value);
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            for (Map.Entry<String, Object> defecto : defectos.entrySet()) {
                if (get(defecto.getKey()) == null) {
                    set(defecto.getKey(), defecto.getValue());
                }
            }
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer escritor = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            escritor.write(saveToString());
        }
    }
}
