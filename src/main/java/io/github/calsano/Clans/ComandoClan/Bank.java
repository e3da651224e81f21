/*
 * Moves money between a player's balance in Clans.econ and their clan's bank. Both methods read
 * the amount from args[2] and accept only positive whole numbers. Each checks the funds of the
 * giving side before changing either balance. Any member may deposit, but withdrawing needs the
 * rank lider or moderador.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class Bank {

    public static void addBank(CommandSender sender, String[] args) {
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        int cantidad = 0;

        // For "/clan bank add 50" the amount is args[2]. A value that is not a number throws here
        // and is reported as an incorrect amount.
        try {
            cantidad = Integer.valueOf(args[2]);
        }catch(Exception e) {
            sender.sendMessage(Mensajes.CANTIDAD_INCORRECTA);
            return;
        }

        //Solo se pueden mover cantidades positivas
        if(cantidad <= 0) {
            sender.sendMessage(Mensajes.CANTIDAD_INCORRECTA);
            return;
        }

        Clan clan = Tools.obtenerClan(sender.getName());
        // The economy balance is a double, so an amount of 50 needs a balance of at least 50.0.
        Double money = Clans.econ.getBalance(sender.getName());
        if(money < cantidad) {
            sender.sendMessage(Mensajes.NO_MONEY);
            return;
        }
        // The player is charged first and the clan credited after.
        Clans.econ.withdrawPlayer(sender.getName(), cantidad);
        clan.añadirMoney(cantidad);
        sender.sendMessage(Mensajes.MONEY_AÑADIDO);
    }

    public static void takeBank(CommandSender sender, String args[]) {
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.SIN_CLAN);
            return;
        }

        if(!Tools.obtenerRango(sender.getName()).equalsIgnoreCase("lider") && !Tools.obtenerRango(sender.getName()).equalsIgnoreCase("moderador")){
            sender.sendMessage(Mensajes.SIN_PERMISO);
            return;
        }

        int cantidad = 0;

        try {
            cantidad = Integer.valueOf(args[2]);
        }catch(Exception e) {
            sender.sendMessage(Mensajes.CANTIDAD_INCORRECTA);
            return;
        }

        //Solo se pueden mover cantidades positivas
        if(cantidad <= 0) {
            sender.sendMessage(Mensajes.CANTIDAD_INCORRECTA);
            return;
        }

        Clan clan = Tools.obtenerClan(sender.getName());

        // Clan money is an int, so taking 50 from a bank holding 40 is refused and nothing
        // changes.
        int moneyClan = clan.obtenerMoney();

        if(moneyClan < cantidad) {
            sender.sendMessage(Mensajes.NO_HAY_BASTANTES_NOIDS);
            return;
        }

        // The clan is debited before the player is paid.
        clan.quitarMoney(cantidad);

        Clans.econ.depositPlayer(sender.getName(), cantidad);

        sender.sendMessage(Mensajes.MONEY_RETIRADA);

    }
}
