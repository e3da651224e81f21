// Stand-in for Bukkit's ItemFactory (1.12 API): a skull's meta is a SkullMeta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {

    public ItemMeta getItemMeta(Material material) {
        // Bukkit gives null for AIR; this stub gives a plain ItemMeta.
        return material == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }
}
