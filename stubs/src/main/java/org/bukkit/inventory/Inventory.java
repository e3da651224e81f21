// Stand-in for Bukkit's Inventory (1.12 API): numbered slots and a title.
package org.bukkit.inventory;

/**
 * This is a concrete class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
