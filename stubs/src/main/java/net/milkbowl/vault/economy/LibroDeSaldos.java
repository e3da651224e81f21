// Stand-in for the economy plug-in behind Vault: an in-memory balance book; every balance starts at 0.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class LibroDeSaldos implements Economy {

    private final Map<String, Double> saldos = new HashMap<String, Double>();

    @Override
    public double getBalance(String playerName) {
        Double saldo = saldos.get(playerName);
        return saldo == null ? 0 : saldo;
    }

    @Override
    public void withdrawPlayer(String playerName, double amount) {
        saldos.put(playerName, getBalance(playerName) - amount);
    }

    @Override
    public void depositPlayer(String playerName, double amount) {
        saldos.put(playerName, getBalance(playerName) + amount);
    }
}
