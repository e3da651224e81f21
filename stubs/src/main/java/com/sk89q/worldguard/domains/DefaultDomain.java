// Stand-in for WorldGuard 6's DefaultDomain: the names of a region's players.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultDomain {

    private final Set<String> players = new LinkedHashSet<String>();

    public void addPlayer(String name) {
        players.add(name);
    }

    public void removePlayer(String name) {
        players.remove(name);
    }

    public Set<String> getPlayers() {
        return players;
    }
}
