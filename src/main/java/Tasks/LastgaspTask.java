/*
 * Steps a player's health down on a timer through a scheduled runnable that counts its own runs,
 * and signals its start and end through a static field on LastgaspEnchantment.
 */
package Tasks;

import Enchantments.LastgaspEnchantment;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

// Restores the player to full health, then drains it step by step per run until the player dies
public class LastgaspTask extends BukkitRunnable {
    /**
     * Counts calls to run(); runs 2 to 10 set health to 20 minus 2 per step, e.g. run 4 gives
     * 14.0.
     */
    int runs = 0;
    Player player;

    public LastgaspTask(Player player){
        this.player = player;
    }

    @Override
    public void run() {
        runs++;
        if(player instanceof Player && runs==1) {
            // The static flag is 0 while draining and set to 1 only on the final, lethal step.
            LastgaspEnchantment.eventdamage = 0;
            player.setHealth(20.0); }
        if(player instanceof Player && runs==2)
            player.setHealth(18.0);
        if(player instanceof Player && runs==3)
            player.setHealth(16.0);
        if(player instanceof Player && runs==4)
            player.setHealth(14.0);
        if(player instanceof Player && runs==5)
            player.setHealth(12.0);
        if(player instanceof Player && runs==6)
            player.setHealth(10.0);
        if(player instanceof Player && runs==7)
            player.setHealth(8.0);
        if(player instanceof Player && runs==8)
            player.setHealth(6.0);
        if(player instanceof Player && runs==9)
            player.setHealth(4.0);
        if(player instanceof Player && runs==10)
            player.setHealth(2.0);
        if(player instanceof Player && runs==11) {
            LastgaspEnchantment.eventdamage = 1;
            player.setHealth(0.0);
            // Cancelling stops the scheduler from calling run() again, so the counter never goes
            // past 11.
            this.cancel();
        }
    }
}
