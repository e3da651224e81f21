// Stand-in for Bukkit's Player (1.12 API): what it is sent, where it stands and what it has open are printed.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Player implements CommandSender {

    private final Server servidor;
    private final String nombre;
    private Location localizacion;
    private Inventory inventario;
    private Player asesino;

    public Player(Server servidor, String nombre, Location localizacion) {
        this.servidor = servidor;
        this.nombre = nombre;
        this.localizacion = localizacion;
    }

    @Override
    public String getName() {
        return nombre;
    }

    @Override
    public void sendMessage(String message) {
        servidor.mostrar("[" + nombre + "] " + message);
    }

    /** Permisos de plugin.yml: por defecto true, false, op o not op; uno que no se declara es de op */
    @Override
    public boolean hasPermission(String name) {
        String defecto = servidor.getPluginManager().obtenerPermisoPorDefecto(name);
        if (defecto.equals("true") || defecto.equals("false")) {
            return Boolean.parseBoolean(defecto);
        }
        return isOp() != defecto.equals("not op");
    }

    public boolean isOp() {
        return servidor.esOp(nombre);
    }

    public Location getLocation() {
        return localizacion;
    }

    /**
     * Always succeeds and fires no teleport event, while Bukkit's can be cancelled by a listener
     * and then returns false.
     */
    public boolean teleport(Location location) {
        localizacion = location;
        sendMessage("-> " + location);
        return true;
    }

    /**
     * Returns nothing and fires no open event, while Bukkit's returns the opened InventoryView, or
     * null when a listener cancels the opening.
     */
    public void openInventory(Inventory inventory) {
        inventario = inventory;
        sendMessage("== " + inventory.getTitle() + " ==");
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                List<String> lore = meta.getLore();
                sendMessage(i + " " + item.getType() + " " + meta.getDisplayName() + (lore == null ? "" : " " + lore));
            }
        }
    }

    public Inventory obtenerInventarioAbierto() {
        return inventario;
    }

    public Player getKiller() {
        return asesino;
    }

    public void establecerAsesino(Player asesino) {
        this.asesino = asesino;
    }
}
