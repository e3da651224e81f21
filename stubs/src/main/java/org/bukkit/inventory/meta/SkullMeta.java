// Stand-in for Bukkit's SkullMeta (1.12 API): the head of a named player.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

    private String owner;

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }
}
