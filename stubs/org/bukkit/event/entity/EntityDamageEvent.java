// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * An interface here, while Bukkit's EntityDamageEvent is a concrete class.
 */
public interface EntityDamageEvent {
    Entity getEntity();
    double getFinalDamage();
    void setCancelled(boolean cancel);
}
