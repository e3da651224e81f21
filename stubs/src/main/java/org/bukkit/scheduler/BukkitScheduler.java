// Stand-in for Bukkit's BukkitScheduler (1.12 API): server time passes only when the console says so,
// at 20 ticks a second, and each repeating task runs when its tick comes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private long tickActual = 0;
    private final List<Tarea> tareas = new ArrayList<Tarea>();

    private static class Tarea {
        final Plugin plugin;
        final Runnable accion;
        final long periodo;
        long siguienteTick;

        Tarea(Plugin plugin, Runnable accion, long siguienteTick, long periodo) {
            this.plugin = plugin;
            this.accion = accion;
            this.siguienteTick = siguienteTick;
            this.periodo = periodo;
        }
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tareas.add(new Tarea(plugin, task, tickActual + Math.max(delay, 1), Math.max(period, 1)));
        return tareas.size();
    }

    public void cancelTasks(Plugin plugin) {
        for (int i = tareas.size() - 1; i >= 0; i--) {
            if (tareas.get(i).plugin == plugin) {
                tareas.remove(i);
            }
        }
    }

    /** Hace pasar tantos ticks de tiempo del servidor */
    public void avanzar(long ticks) {
        for (long i = 0; i < ticks; i++) {
            tickActual++;
            for (Tarea tarea : new ArrayList<Tarea>(tareas)) {
                if (tarea.siguienteTick <= tickActual) {
                    tarea.siguienteTick += tarea.periodo;
                    tarea.accion.run();
                }
            }
        }
    }
}
