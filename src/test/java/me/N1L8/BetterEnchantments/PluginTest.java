/*
 * Calls onEnable directly, fakes a deep-stubbed player holding one enchantment, invokes that
 * enchantment's handler with a mocked event, and verifies the calls made on the mocks.
 */
package me.N1L8.BetterEnchantments;

import static org.mockito.Mockito.*;

import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.junit.Test;

public class PluginTest {
    /**
     * Deep stubs let chained calls such as getEquipment().getItemInMainHand() return mocks without
     * setup.
     */
    Player player = mock(Player.class, RETURNS_DEEP_STUBS);

    void hold(Object enchantment) {
        // doReturn avoids the compile error that thenReturn hits on the wildcard Map<?, Integer>
        // return type.
        doReturn(Map.of(enchantment, 1)).when(player.getEquipment().getItemInMainHand()).getEnchantments();
    }

    @Test
    public void explosion() {
        new Plugin().onEnable();
        hold(Plugin.explosionEnchantment);
        ProjectileHitEvent e = mock(ProjectileHitEvent.class, RETURNS_DEEP_STUBS);
        when(e.getEntity().getShooter()).thenReturn(player);
        Plugin.explosionEnchantment.onPlayerHit(e);
        verify(player.getWorld()).createExplosion(e.getEntity().getLocation(), 3, false, false);
    }

    @Test
    public void lastgasp() {
        new Plugin().onEnable();
        hold(Plugin.lastgaspEnchantment);
        // Both getFinalDamage and the player's getHealth default to 0.0, so 0.0 >= 0.0 counts as
        // lethal.
        EntityDamageEvent e = mock(EntityDamageEvent.class);
        when(e.getEntity()).thenReturn(player);
        Plugin.lastgaspEnchantment.onPlayerDamage(e);
        verify(e).setCancelled(true);
        // The stub scheduler runs the task loop in this thread, so its effects exist before this
        // check.
        verify(player).setHealth(0.0);
    }
}
