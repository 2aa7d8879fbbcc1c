// Bukkit stand-in.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    private static final Map<NamespacedKey, Enchantment> byKey = new HashMap<>();
    private static boolean acceptingNew;
    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) { this.key = key; }

    public NamespacedKey getKey() { return key; }

    public static Enchantment getByKey(NamespacedKey key) { return byKey.get(key); }

    public static void registerEnchantment(Enchantment enchantment) {
        // With acceptingNew false, this stub silently skips the enchantment, while Bukkit throws
        // an IllegalStateException.
        if (acceptingNew) byKey.put(enchantment.key, enchantment);
    }

    public abstract boolean canEnchantItem(ItemStack item);
    public abstract boolean conflictsWith(Enchantment other);
    public abstract EnchantmentTarget getItemTarget();
    public abstract int getMaxLevel();
    public abstract String getName();
    public abstract int getStartLevel();
    public abstract boolean isCursed();
    public abstract boolean isTreasure();
}
