// Stand-in for WorldGuard 6's RegionContainer: one region manager a world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class RegionContainer {

    private final Map<String, RegionManager> managers = new HashMap<String, RegionManager>();

    /**
     * Always creates a manager, while WorldGuard's can return null when regions are off.
     */
    public RegionManager get(World world) {
        RegionManager manager = managers.get(world.getName());
        if (manager == null) {
            manager = new RegionManager();
            managers.put(world.getName(), manager);
        }
        return manager;
    }
}
