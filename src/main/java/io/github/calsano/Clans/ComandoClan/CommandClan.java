/*
 * Dispatches /clan subcommands by the first argument, checking that each has the arguments it
 * needs before handing off to this package's helper classes or the info GUI. Only console senders
 * are turned away before dispatch. With no arguments, a member is shown their own clan's info.
 * Clans.clanSeleccionado records, per player name, the clan tag last chosen for viewing.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Clans;
import io.github.calsano.Clans.GUI.ClanInfo.ClanInfoGUI;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandClan implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Solo puede usarse desde dentro del Juego.");
            return true;
        }

        // With no arguments, members see their own clan and everyone else gets the
        // missing-arguments message.
        if (args.length == 0){
            if(!Tools.estaEnClan(sender.getName())){
                sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                return true;
            } else {
                if(Clans.clanSeleccionado.containsKey(sender.getName())){
                    Clans.clanSeleccionado.remove(sender.getName());
                    // The player's own tag is stored with its colour codes removed.
                    Clans.clanSeleccionado.put(sender.getName(), Tools.sinColores(Tools.obtenerClan(sender.getName()).obtenerTag()));
                } else {
                    Clans.clanSeleccionado.put(sender.getName(), Tools.sinColores(Tools.obtenerClan(sender.getName()).obtenerTag()));
                }
                InfoConClan.clanInfo(sender);
                return true;
            }
        }

        // The no-argument case returns before this point, so reading args[0] here is safe.
        if (cmd.getName().equalsIgnoreCase("clan")) {
            if (args[0].equalsIgnoreCase("create")) {
                // create needs at least three arguments in total, so "/clan create X" is refused
                // and "/clan create X Y" goes on.
                if (args.length <= 2) {
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else{
                    Create.crear(sender, args);
                    
                }
                return true;
            } else if (args[0].equalsIgnoreCase("invite")) {
                if (args.length == 1) {
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else{
                    Invite.Invitar(sender, args[1]);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("accept")) {
                Invite.aceptarInvitacion(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("reject")) {
                Invite.rechazarInvitacion(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("info")) {
                if (args.length == 1) {
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else{
                    if(Clans.clanSeleccionado.containsKey(sender.getName())){
                        Clans.clanSeleccionado.remove(sender.getName());
                        // The tag is stored exactly as typed, without removing colours as the
                        // no-argument path does.
                        Clans.clanSeleccionado.put(sender.getName(), args[1]);
                    } else {
                        Clans.clanSeleccionado.put(sender.getName(), args[1]);
                    }
                    ClanInfoGUI.gui(sender, args[1]);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("list")) {
                List.listClans(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("leave")) {
                Leave.leaveClan(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("setrank")) {
                // setrank needs two values after the word, and they are passed on in order.
                if (args.length <= 2) {
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else{
                    SetRank.setrank(sender, args[1], args[2]);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("sethome")) {
                Home.sethome(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("home")) {
                Home.home(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("settag")) {
                if (args.length == 1) {
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else{
                    SetTag.setTag(sender, args[1]);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("remove")) {
                // "remove" alone goes to Remove.borrar and "remove sure" to Remove.borrarSeguro.
                // Any other second word does nothing.
                if (args.length == 1) {
                    Remove.borrar(sender);
                } else if(args.length == 2 && args[1].equalsIgnoreCase("sure")){
                    Remove.borrarSeguro(sender);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("warp")) {
                if(args.length == 1){
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else if (args[1].equalsIgnoreCase("set")) {
                    Warp.setWarp(sender);
                } else if (args[1].equalsIgnoreCase("toggle")) {
                    Warp.toggleWarp(sender);
                } else{
                    Warp.irAlWarp(sender, args[1]);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("aliado")) {
                // add and remove also need a third argument, the tag. accept and reject need none,
                // and an unknown action gets no reply.
                if(args.length == 1){
                    sender.sendMessage(Mensajes.USO_ALIANZAS);
                } else if(args[1].equalsIgnoreCase("add")){
                    if(args.length == 2){
                        sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                    } else{
                        Aliados.añadirAliado(sender, args[2]);
                    }
                } else if(args[1].equalsIgnoreCase("remove")){
                    if(args.length == 2){
                        sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                    } else{
                        Aliados.borrarAlianza(sender, args[2]);
                    }
                } else if(args[1].equalsIgnoreCase("accept")){
                    Aliados.aceptarAliado(sender);
                } else if(args[1].equalsIgnoreCase("reject")){
                    Aliados.rechazarAlianza(sender);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("enemigo")) {
                // With no action, enemigo shows the alliance usage message, and unknown actions
                // are ignored.
                if(args.length == 1){
                    sender.sendMessage(Mensajes.USO_ALIANZAS);
                } else if(args[1].equalsIgnoreCase("add")){
                    if(args.length == 2){
                        sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                    } else{
                        Enemigos.añadirEnemigo(sender, args[2]);
                    }
                } else if(args[1].equalsIgnoreCase("remove")){
                    if(args.length == 2){
                        sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                    } else{
                        Enemigos.quitarEnemigo(sender, args[2]);
                    }
                }
                return true;
            } else if (args[0].equalsIgnoreCase("help")) {
                Help.help(sender);
                return true;
            } else if (args[0].equalsIgnoreCase("bank")) {
                if(args.length == 1){
                    sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                } else if(args[1].equalsIgnoreCase("add")){
                    // The whole args array is passed on, and the length check here guarantees that
                    // args[2], where Bank reads the amount, exists.
                    if(args.length == 2){
                        sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                    } else{
                        Bank.addBank(sender, args);
                    }
                } else if(args[1].equalsIgnoreCase("take")){
                    if(args.length == 2){
                        sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
                    } else{
                        Bank.takeBank(sender, args);
                    }
                }
                return true;
            }else {
                // Unrecognised subcommands get the missing-arguments message with an asterisk
                // added.
                sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS + "*");
                return true;
            }
        }

        // Reached only when the command name is not clan. Returning false makes the server show
        // that command's usage.
        return false;
    }

}
