// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public interface ProjectileHitEvent {
    Projectile getEntity();

    /**
     * Shooter is typed Object here, while Bukkit returns a ProjectileSource.
     */
    interface Projectile extends Entity { Object getShooter(); }
}
