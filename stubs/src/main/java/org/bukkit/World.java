// Stand-in for Bukkit's World (1.12 API): a name and the height of a 1.12 world.
package org.bukkit;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getMaxHeight() {
        return 256;
    }
}
