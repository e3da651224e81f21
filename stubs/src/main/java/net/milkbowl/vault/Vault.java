// Stand-in for Vault: a plug-in named Vault that registers the economy behind it.
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.LibroDeSaldos;

import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, new LibroDeSaldos(), this);
    }
}
