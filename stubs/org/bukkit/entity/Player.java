// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player extends Entity {
    EntityEquipment getEquipment();
    World getWorld();
    double getHealth();
    void setHealth(double health);

    interface EntityEquipment { ItemStack getItemInMainHand(); }

    /**
     * Unlike Bukkit's org.bukkit.World, this nested World has only createExplosion and takes an
     * Object location.
     */
    interface World { void createExplosion(Object location, float power, boolean setFire, boolean breakBlocks); }
}
