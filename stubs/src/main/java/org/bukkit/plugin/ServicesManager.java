// Stand-in for Bukkit's ServicesManager (1.12 API): one provider a service.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {

    private final Map<Class<?>, RegisteredServiceProvider<?>> registros = new HashMap<Class<?>, RegisteredServiceProvider<?>>();

    /**
     * Ignores the plugin and replaces any earlier provider, while Bukkit keeps each one, ranked by
     * a priority argument.
     */
    public <T> void register(Class<T> service, T provider, Plugin plugin) {
        registros.put(service, new RegisteredServiceProvider<T>(provider));
    }

    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) registros.get(service);
    }
}
