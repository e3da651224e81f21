// Stand-in for WorldGuard 6's Flag: a region setting, known by its name.
package com.sk89q.worldguard.protection.flags;

public class Flag<T> {

    private final String name;

    public Flag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
