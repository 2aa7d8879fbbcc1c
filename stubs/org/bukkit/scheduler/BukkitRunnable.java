// Bukkit stand-in: a timer task runs at once until cancelled.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    public void cancel() { cancelled = true; }

    public void runTaskTimer(Object plugin, long delay, long period) {
        while (!cancelled) run();
    }
}
