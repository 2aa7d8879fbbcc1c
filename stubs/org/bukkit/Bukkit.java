// Bukkit server stand-in: it sends no events.
package org.bukkit;

import org.bukkit.event.Listener;

public final class Bukkit {
    public static PluginManager getPluginManager() {
        return (listener, plugin) -> { };
    }

    public interface PluginManager {
        void registerEvents(Listener listener, Object plugin);
    }
}
