// Stand-in for WorldGuard 6's ProtectedRegion: its id, corners, members and flags.
package com.sk89q.worldguard.protection.regions;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.Flag;

public abstract class ProtectedRegion {

    private final String id;
    protected BlockVector min;
    protected BlockVector max;
    private final DefaultDomain members = new DefaultDomain();
    private final Map<Flag<?>, Object> flags = new HashMap<Flag<?>, Object>();

    /**
     * Takes any id, while WorldGuard's rejects an id that does not match its region id format.
     */
    protected ProtectedRegion(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public BlockVector getMinimumPoint() {
        return min;
    }

    public BlockVector getMaximumPoint() {
        return max;
    }

    public DefaultDomain getMembers() {
        return members;
    }

    public <V> void setFlag(Flag<V> flag, V val) {
        if (val == null) {
            flags.remove(flag);
        } else {
            flags.put(flag, val);
        }
    }

    @SuppressWarnings("unchecked")
    public <V> V getFlag(Flag<V> flag) {
        return (V) flags.get(flag);
    }
}
