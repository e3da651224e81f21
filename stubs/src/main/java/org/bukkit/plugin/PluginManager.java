// Stand-in for Bukkit's PluginManager (1.12 API): loads plug-ins from their descriptions, enables them
// dependencies first, and calls the @EventHandler methods of their listeners in priority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Server servidor;
    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private final List<Manejador> manejadores = new ArrayList<Manejador>();

    /** Un metodo @EventHandler de un listener */
    private static class Manejador {
        final JavaPlugin plugin;
        final Listener listener;
        final Method metodo;
        final int prioridad;

        Manejador(JavaPlugin plugin, Listener listener, Method metodo) {
            this.plugin = plugin;
            this.listener = listener;
            this.metodo = metodo;
            this.prioridad = metodo.getAnnotation(EventHandler.class).priority().ordinal();
        }
    }

    public PluginManager(Server servidor) {
        this.servidor = servidor;
    }

    /** Crea el plugin con la clase main de su descripcion */
    public void cargarPlugin(PluginDescriptionFile descripcion) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(descripcion.getMain()).getDeclaredConstructor().newInstance();
        plugin.inicializar(servidor, descripcion);
        plugins.add(plugin);
    }

    /** Activa todos los plugins cargados, cada uno despues de sus dependencias */
    public void habilitarPlugins() {
        Set<JavaPlugin> hechos = new HashSet<JavaPlugin>();
        for (JavaPlugin plugin : plugins) {
            habilitar(plugin, hechos);
        }
    }

    private void habilitar(JavaPlugin plugin, Set<JavaPlugin> hechos) {
        if (!hechos.add(plugin)) {
            return;
        }
        for (String dependencia : plugin.getDescription().getDepend()) {
            Plugin otro = getPlugin(dependencia);
            if (otro != null) {
                habilitar((JavaPlugin) otro, hechos);
            }
        }
        plugin.setEnabled(true);
    }

    public void deshabilitarPlugins() {
        List<JavaPlugin> alReves = new ArrayList<JavaPlugin>(plugins);
        Collections.reverse(alReves);
        for (JavaPlugin plugin : alReves) {
            disablePlugin(plugin);
        }
    }

    public Plugin getPlugin(String name) {
        for (JavaPlugin plugin : plugins) {
            if (plugin.getDescription().getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    public void disablePlugin(Plugin plugin) {
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        if (!javaPlugin.isEnabled()) {
            return;
        }
        javaPlugin.setEnabled(false);
        // Tasks are cancelled and handlers dropped, but any services the plug-in registered stay
        // in the ServicesManager, while Bukkit's unregisters them.
        servidor.getScheduler().cancelTasks(plugin);
        for (int i = manejadores.size() - 1; i >= 0; i--) {
            if (manejadores.get(i).plugin == plugin) {
                manejadores.remove(i);
            }
        }
    }

    /**
     * Only public methods are found, and a disabled plug-in can register here, while Bukkit's also
     * takes non-public handlers and throws IllegalPluginAccessException for a disabled plug-in.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method metodo : listener.getClass().getMethods()) {
            if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes().length == 1) {
                manejadores.add(new Manejador((JavaPlugin) plugin, listener, metodo));
            }
        }
        Collections.sort(manejadores, new Comparator<Manejador>() {
            @Override
            public int compare(Manejador a, Manejador b) {
                return a.prioridad - b.prioridad;
            }
        });
    }

    public void callEvent(Event event) {
        // Handlers marked ignoreCancelled still run on a cancelled event here, while Bukkit's
        // skips them.
        for (Manejador manejador : new ArrayList<Manejador>(manejadores)) {
            if (manejador.metodo.getParameterTypes()[0].isInstance(event)) {
                try {
                    manejador.metodo.invoke(manejador.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    manejador.plugin.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName()
                            + " to " + manejador.plugin.getDescription().getName(), e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
    }

    /** El comando de un plugin activo con ese nombre, o null */
    public PluginCommand obtenerComando(String nombre) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand comando = plugin.getCommand(nombre);
            if (plugin.isEnabled() && comando != null) {
                return comando;
            }
        }
        return null;
    }

    /** El valor default de un permiso en plugin.yml ("op" si ningun plugin lo declara) */
    @SuppressWarnings("unchecked")
    public String obtenerPermisoPorDefecto(String permiso) {
        for (JavaPlugin plugin : plugins) {
            Map<String, Object> datos = (Map<String, Object>) plugin.getDescription().getPermissions().get(permiso);
            if (datos != null && datos.containsKey("default")) {
                return String.valueOf(datos.get("default")).toLowerCase();
            }
        }
        return "op";
    }
}
