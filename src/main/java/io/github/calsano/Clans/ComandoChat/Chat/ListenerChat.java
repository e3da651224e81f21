/*
 * Puts the clan tag, in gray brackets, in front of the chat format of players who belong to a
 * clan, with & colour codes in the tag translated. It runs at highest priority, so it wraps
 * whatever format earlier listeners set. Players outside a clan keep their format unchanged.
 */
package io.github.calsano.Clans.ComandoChat.Chat;

import io.github.calsano.Clans.Entidades.Clan;
import io.github.calsano.Clans.Herramientas.Tools;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ListenerChat implements Listener {

    @EventHandler(priority = EventPriority.HIGHEST)
    public void ChatClan(AsyncPlayerChatEvent event){
        Player player = event.getPlayer();

        if(!Tools.estaEnClan(player.getName())){
            return;
        } else {
            Clan clan = Tools.obtenerClan(player.getName());

            event.setFormat(ChatColor.GRAY + "[" + ChatColor.translateAlternateColorCodes('&', clan.obtenerTag())
                    + ChatColor.GRAY + "] " + event.getFormat());
        }
    }
}
