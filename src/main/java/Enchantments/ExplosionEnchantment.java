/*
 * Defines a single-level custom enchantment keyed under the plugin's namespace, and listens for
 * projectile hits to set off an explosion. Its metadata methods return fixed values. The hit
 * handler looks the enchantment up through the key of the plugin's shared explosionEnchantment
 * instance rather than this object, so it matches only once that instance is registered.
 */
package Enchantments;

import me.N1L8.BetterEnchantments.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;

public class ExplosionEnchantment extends Enchantment implements Listener {

    /**
     * The given namespace string becomes the key's value inside the plugin's own namespace.
     */
    public ExplosionEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @Override
    public boolean canEnchantItem(ItemStack item) {
        // Any item is accepted, even though the item target is WEAPON.
        return true;
    }

    @Override
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return EnchantmentTarget.WEAPON;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public String getName() {
        return "explosion";
    }

    @Override
    public int getStartLevel() {
        return 1;
    }

    @Override
    public boolean isCursed() {
        return false;
    }

    @Override
    public boolean isTreasure() {
        return false;
    }

    // Explodes where the projectile lands if the shooter holds an item with this enchantment
    @EventHandler
    public void onPlayerHit(ProjectileHitEvent e){
        // Projectiles from mobs, dispensers or with no shooter stop here.
        if (!(e.getEntity().getShooter() instanceof Player)) {
            return;
        }
        Player damager = (Player) e.getEntity().getShooter();
        Entity projectile = e.getEntity();

        // The main hand is read when the projectile lands, not when it was fired, so switching
        // items mid-flight changes the outcome.
        if (damager.getEquipment().getItemInMainHand() != null) {
            if (damager.getEquipment().getItemInMainHand().getEnchantments()
                    .containsKey(Enchantment.getByKey(Plugin.explosionEnchantment.getKey()))) {
                // Power 3, with no fire and no block damage.
                damager.getWorld().createExplosion(projectile.getLocation(), 3, false, false);
            }
        }
    }
}
