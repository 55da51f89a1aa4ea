// Stand-in for Fabric API's block break events.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.BlockEntity;
import net.minecraft.BlockState;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * Only AFTER exists here; Fabric API also has BEFORE and CANCELED.
 */
public final class PlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>(listeners -> (world, player, pos, state, blockEntity) ->
            listeners.forEach(l -> l.afterBlockBreak(world, player, pos, state, blockEntity)));

    private PlayerBlockBreakEvents() {
    }

    public interface After {
        void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, BlockState state, BlockEntity blockEntity);
    }
}
