// Stand-in for Bukkit's Event (1.12 API).
package org.bukkit.event;

/**
 * Bukkit's Event also requires getHandlers(); this stub asks for none.
 */
public abstract class Event {
}
