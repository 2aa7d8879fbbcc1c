/*
 * Saves a player from a lethal hit when the item in their main hand carries this enchantment. The
 * damage handler cancels the event and starts a LastgaspTask on a repeating timer. The handler
 * acts only while the static eventdamage flag is 1. Plugin registers the instance both as an
 * enchantment and as an event listener.
 */
package Enchantments;

import Tasks.LastgaspTask;
import me.N1L8.BetterEnchantments.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class LastgaspEnchantment extends Enchantment implements Listener {
    /**
     * Static, so one value governs every instance; any value other than 1 turns the save off for
     * all holders.
     */
    public static int eventdamage = 1;

    public LastgaspEnchantment(String namespace) {
        // Plugin.getPlugin() must already hold the plugin instance, which Plugin.onEnable sets
        // before building this.
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @Override
    public boolean canEnchantItem(ItemStack item) {
        // Accepts any item, whatever getItemTarget reports.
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
        return "lastgasp";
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

    @EventHandler
    public void onPlayerDamage(EntityDamageEvent e){
        // Uses final damage (after reductions). With 4.0 health, a 4.0 hit passes because 4.0 >=
        // 4.0, while a 3.5 hit is left alone.
        if (eventdamage == 1 && e.getEntity() instanceof Player player && e.getFinalDamage() >= player.getHealth()
                && player.getEquipment().getItemInMainHand().getEnchantments().containsKey(this)) {
            e.setCancelled(true);
            // A delay of 0 runs the task at once, then every 20 ticks.
            new LastgaspTask(player).runTaskTimer(Plugin.getPlugin(), 0, 20);
        }
    }
}
