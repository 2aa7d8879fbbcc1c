/*
 * Plugin entry point: onEnable stores the instance for static access and builds both enchantments.
 * It then forces Enchantment's private acceptingNew flag on through reflection so
 * registerEnchantment takes them, and registers each enchantment as an event listener.
 */
package me.N1L8.BetterEnchantments;

import Enchantments.ExplosionEnchantment;
import Enchantments.LastgaspEnchantment;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
    private static Plugin plugin;
    public static ExplosionEnchantment explosionEnchantment;
    public static LastgaspEnchantment lastgaspEnchantment;

    public static Plugin getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Must come first, because both enchantment constructors read getPlugin() to build their
        // keys.
        plugin = this;
        explosionEnchantment = new ExplosionEnchantment("explosion");
        lastgaspEnchantment = new LastgaspEnchantment("lastgasp");
        try {
            Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptingNew.setAccessible(true);
            // The target is null because acceptingNew is a static field.
            acceptingNew.set(null, true);
            Enchantment.registerEnchantment(explosionEnchantment);
            Enchantment.registerEnchantment(lastgaspEnchantment);
        } catch (Exception e) {
            // Failures are only printed, so listener registration below still runs.
            e.printStackTrace();
        }
        Bukkit.getPluginManager().registerEvents(explosionEnchantment, this);
        Bukkit.getPluginManager().registerEvents(lastgaspEnchantment, this);
    }
}
