/*
 * Makes using any item with a positive gun level fire a BouncingAnvilEntity along the player's
 * look. The gun and aimbot levels come from ModuleTagUtil, and the aimbot level reaches the entity
 * both through setAimbotLevel and as a tag. Each shot puts the item on a 20-tick cooldown.
 */
package briledex.event;

import briledex.entity.BouncingAnvilEntity;
import briledex.registry.ModEntities;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public final class GunUseHandler {
    /**
     * Added as a tag to every anvil this handler spawns, so those anvils can be told apart from
     * other entities.
     */
    public static final String GUN_PROJECTILE_TAG = "unhinged_gun_anvil";
    public static final String AIMBOT_TAG_PREFIX = "unhinged_aimbot_";

    private GunUseHandler() {
    }

    public static void register() {
        UseItemCallback.EVENT.register(GunUseHandler::onUse);
    }

    private static class_1269 onUse(class_1657 player, class_1937 world, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        int gunLevel = ModuleTagUtil.getGunLevel(stack, world.method_30349());
        if (gunLevel <= 0) {
            // Items with no gun level leave the use to other listeners and to normal item
            // handling.
            return class_1269.field_5811;
        }

        if (world.method_8608()) {
            // The client reports the use without spawning anything, so only the server creates the
            // entity.
            return class_1269.field_5812;
        }

        int aimbot = ModuleTagUtil.getAimbotLevel(stack, world.method_30349());
        class_243 look = player.method_5828(1.0F).method_1029();
        // The look vector is normalised first, so the launch speed is 2.8 in every direction.
        class_243 vel = look.method_1021(2.8);

        BouncingAnvilEntity anvil = new BouncingAnvilEntity(ModEntities.BOUNCING_ANVIL, world);
        anvil.method_7432(player);
        anvil.setAimbotLevel(aimbot);
        anvil.method_5780(GUN_PROJECTILE_TAG);
        // The tag name carries the level, so level 2 gives "unhinged_aimbot_2".
        if (aimbot > 0) {
            anvil.method_5780(AIMBOT_TAG_PREFIX + aimbot);
        }
        // Spawns at the player's position, 0.1 below eye height.
        anvil.method_23327(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
        anvil.method_18799(vel);
        world.method_8649(anvil);

        player.method_7357().method_62835(stack, 20);
        return class_1269.field_5812;
    }
}
