/*
 * Lets items with the THROWABLE enchantment be thrown and burst open containers. A use-item
 * callback, on the server only, spawns a one-item copy of the held stack as a flying item entity,
 * marks it with THROWN_ITEM_TAG and a "throwable_level_" tag, and takes one item from the player.
 * An end-of-server-tick listener scans every world for marked item entities. When one is within
 * two blocks of a container block, the container's contents are flung out in random directions,
 * the block is broken and the thrown item is removed. The two hooks share no fields and pass the
 * level only through the entity tags. Each call to register adds both listeners again.
 */
package briledex.event;

import briledex.registry.ModEnchantments;

import com.google.common.collect.Lists;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2315;
import net.minecraft.class_2325;
import net.minecraft.class_2338;
import net.minecraft.class_2377;
import net.minecraft.class_243;
import net.minecraft.class_2480;
import net.minecraft.class_2531;
import net.minecraft.class_3218;
import net.minecraft.class_3708;
import net.minecraft.class_3710;
import net.minecraft.class_3716;
import net.minecraft.class_3865;

public final class ThrowableHandler {
    private static final double BASE_VELOCITY = 1.0;
    private static final double PER_LEVEL_VELOCITY = 0.3;
    private static final String THROWN_ITEM_TAG = "thrown_by_throwable";

    private ThrowableHandler() {
    }

    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // On the client, field_5811 is returned, the same result used for stacks without the
            // enchantment, so only the server spawns the thrown entity.
            if (world.method_8608()) return class_1269.field_5811;
            
            class_1799 item = player.method_5998(hand);
            int throwableLevel = CustomEnchantLevelUtil.getLevel(item, world.method_30349(), ModEnchantments.THROWABLE);
            
            if (throwableLevel <= 0) return class_1269.field_5811;
            
            // Throw the item
            class_1799 thrown = item.method_7972();
            // The copy is cut to a count of 1, so a full stack still throws a single item.
            thrown.method_7939(1);
            
            class_243 direction = player.method_5720();
            // Level 1 gives 1.3 blocks per tick and level 3 gives 1.9.
            double velocity = BASE_VELOCITY + (PER_LEVEL_VELOCITY * throwableLevel);
            class_243 throwVelocity = direction.method_1021(velocity);
            
            // Spawn item entity with velocity
            class_243 start = player.method_33571().method_1019(direction.method_1021(0.5));
            class_1542 itemEntity = new class_1542(world, start.field_1352, start.field_1351, start.field_1350, thrown);
            itemEntity.method_18799(throwVelocity);
            itemEntity.method_5780(THROWN_ITEM_TAG);
            itemEntity.method_5780("throwable_level_" + throwableLevel);
            
            world.method_8649(itemEntity);
            
            // Consume the item from player's inventory
            if (!player.method_68878()) {
                item.method_7934(1);
            }
            
            // field_5812 reports the use as handled after the item entity is already in the world.
            return class_1269.field_5812;
        });
        
        // Proximity check - when a thrown item comes near a container, explode the container
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                // A copy is walked, as explosions spawn and remove entities.
                Lists.newArrayList(world.method_27909()).forEach(entity -> {
                    if (entity instanceof class_1542 itemEntity) {
                        // Items without the tag are ignored, including contents ejected by an
                        // explosion, so one burst cannot set off another.
                        if (!itemEntity.method_5752().contains(THROWN_ITEM_TAG)) return;
                        
                        // Look for containers within 2 blocks
                        class_2338 itemPos = itemEntity.method_24515();
                        // The scan covers a 5x5x5 cube of 125 positions in x, then y, then z
                        // order. The first container found is the only one handled per thrown
                        // item.
                        for (int x = -2; x <= 2; x++) {
                            for (int y = -2; y <= 2; y++) {
                                for (int z = -2; z <= 2; z++) {
                                    class_2338 checkPos = itemPos.method_10069(x, y, z);
                                    class_2248 block = world.method_8320(checkPos).method_26204();
                                    
                                    if (isContainer(block)) {
                                        explodeContainer(world, checkPos, itemEntity);
                                        // The thrown item is discarded even when explodeContainer
                                        // returns early because the block entity is not an
                                        // inventory; in that case the block stays intact.
                                        itemEntity.method_31472();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }
    
    private static void explodeContainer(class_3218 world, class_2338 pos, class_1542 thrownItem) {
        var blockEntity = world.method_8321(pos);
        if (!(blockEntity instanceof class_1263 inv)) return;
        
        // Get throwable level from tag
        int throwableLevel = 1;
        // Without a level tag, the level stays 1 and the ejection speed is 1.3.
        for (String tag : thrownItem.method_5752()) {
            if (tag.startsWith("throwable_level_")) {
                throwableLevel = Integer.parseInt(tag.substring("throwable_level_".length()));
                break;
            }
        }
        
        double velocity = BASE_VELOCITY + (PER_LEVEL_VELOCITY * throwableLevel);
        
        // Eject all items
        class_243 center = pos.method_46558();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                // Random ejection direction
                double theta = Math.random() * 2 * Math.PI;
                // Taking acos of a uniform value in [-1, 1] spreads directions evenly over a
                // sphere instead of bunching them at the poles. Each item leaves at the same speed
                // the throw had.
                double phi = Math.acos(2 * Math.random() - 1);
                double vx = Math.sin(phi) * Math.cos(theta) * velocity;
                double vy = Math.sin(phi) * Math.sin(theta) * velocity;
                double vz = Math.cos(phi) * velocity;
                
                class_1542 itemEntity = new class_1542(world, center.field_1352, center.field_1351, center.field_1350, stack.method_7972());
                itemEntity.method_18800(vx, vy, vz);
                world.method_8649(itemEntity);
                
                // The slot is emptied after its copy is spawned, so breaking the block cannot hand
                // out the contents a second time.
                inv.method_5447(i, class_1799.field_8037);
            }
        }
        
        // Destroy the container
        world.method_22352(pos, false);
    }
    
    private static boolean isContainer(class_2248 block) {
        return block instanceof class_2281 || 
               block instanceof class_3708 ||
               block instanceof class_2531 ||
               block instanceof class_2315 ||
               block instanceof class_2325 ||
               block instanceof class_2377 ||
               block instanceof class_3865 ||
               block instanceof class_3710 ||
               block instanceof class_3716 ||
               block instanceof class_2480;
    }
}
