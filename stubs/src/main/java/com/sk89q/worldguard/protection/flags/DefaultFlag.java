// Stand-in for WorldGuard 6's DefaultFlag: the flags the Clans plug-in sets.
package com.sk89q.worldguard.protection.flags;

public final class DefaultFlag {

    public static final Flag<String> GREET_MESSAGE = new Flag<String>("greeting");

    private DefaultFlag() {
    }
}
