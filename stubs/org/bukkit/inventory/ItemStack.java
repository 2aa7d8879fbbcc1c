// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Map;

public interface ItemStack {
    /**
     * Bukkit's ItemStack is a class whose map is keyed by Enchantment.
     */
    Map<?, Integer> getEnchantments();
}
