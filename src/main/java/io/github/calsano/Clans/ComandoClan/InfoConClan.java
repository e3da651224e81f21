/*
 * Opens the clan information GUI for the sender's own clan, passing its tag with colour codes
 * stripped.
 */
package io.github.calsano.Clans.ComandoClan;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.GUI.ClanInfo.ClanInfoGUI;
import io.github.calsano.Clans.Herramientas.Tools;
import io.github.calsano.Clans.Mensajes;

import org.bukkit.command.CommandSender;

public class InfoConClan {

    //*Enseña la información de su clan al jugador mediante el GUI
    
    static public void clanInfo(CommandSender sender){
        
        // A sender without a clan gets the missing-arguments message, because the own-clan view
        // needs a clan to show.
        if (!Tools.estaEnClan(sender.getName())) {
            sender.sendMessage(Mensajes.FALTAN_ARGUMENTOS);
            return;
        }
        
        Clan clan = Tools.obtenerClan(sender.getName());
        ClanInfoGUI.gui(sender, Tools.sinColores(clan.obtenerTag()));
    }
    
}
