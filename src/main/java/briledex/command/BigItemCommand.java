/*
 * Implements /bigitem. It finds the dropped item entity nearest the calling player, spawns an item
 * display holding that item's stack, scales the display up and makes it ride the item. Each
 * display carries a shared tag. removeOrphanedDisplays is called every server tick and discards
 * any tagged entity that is no longer riding, which is how a display disappears along with its
 * item.
 */
package briledex.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4590;
import net.minecraft.class_7157;
import net.minecraft.class_8113;
import net.minecraft.server.MinecraftServer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class BigItemCommand {
    /**
     * executeBigItem stamps this tag on each display and removeOrphanedDisplays finds displays by
     * it, so changing it leaves displays already in a world outside cleanup.
     */
    private static final String DISPLAY_TAG = "unhinged_big_item";

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.method_9247("bigitem")
                        .then(class_2170.method_9244("scale", IntegerArgumentType.integer(1, 10))
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    int scale = IntegerArgumentType.getInteger(ctx, "scale");
                                    return executeBigItem(source, scale);
                                })
                        )
                        .executes(ctx -> executeBigItem(ctx.getSource(), 2)) // default scale
        );
    }

    /**
     * Returns 0 for a non-player caller or when no item is found. Otherwise it returns 1, even
     * when spawning fails, so the return value alone can't tell a failed spawn from a successful
     * one.
     */
    private static int executeBigItem(class_2168 source, int scale) {
        class_3222 player = source.method_44023();
        if (player == null) {
            source.method_9213(class_2561.method_43470("Only players can use this command"));
            return 0;
        }

        class_3218 world = source.method_9225();

        // The filter accepts every item entity in the area grown by 16 around the player; min by
        // method_5858 against the player then picks one, and ties keep the first one the stream
        // meets.
        Optional<class_1542> nearest = world.method_8390(
                class_1542.class,
                player.method_5829().method_1014(16.0D),
                e -> true
        ).stream().min(Comparator.comparingDouble(e -> player.method_5858(e)));

        if (nearest.isEmpty()) {
            source.method_9213(class_2561.method_43470("No dropped items nearby."));
            return 0;
        }

        class_1542 itemEntity = nearest.get();
        class_1799 stack = itemEntity.method_6983();

        class_8113.class_8122 display = new class_8113.class_8122(class_1299.field_42456, world);

        display.method_30634(itemEntity.method_23317(), itemEntity.method_23318(), itemEntity.method_23321());

        display.method_48897(stack.method_7972());

        // The scale is applied equally on all three axes (scale 4 gives Vector3f(4, 4, 4)), and
        // the identity quaternion adds no extra rotation.
        display.method_48849(new class_4590(
                null,
                null,
                new Vector3f(scale, scale, scale),
                new Quaternionf()
        ));

        display.method_5875(true);
        display.method_5780(DISPLAY_TAG);
        // Riding the item is what removeOrphanedDisplays tests, so a display that doesn't end up
        // riding is discarded on the next server tick.
        display.method_5873(itemEntity, true, true);

        if (world.method_8649(display)) {
            source.method_9226(() -> class_2561.method_43470("Scaled nearest item to " + scale + "x"), true);
        } else {
            source.method_9213(class_2561.method_43470("Failed to scale item."));
        }

        return 1;
    }

    /**
     * A display whose item was picked up or despawned no longer rides it, and goes with it.
     */
    public static void removeOrphanedDisplays(MinecraftServer server) {
        for (class_3218 world : server.method_3738()) {
            // The entity iterable is copied into a list first, so discarding entities inside the
            // loop doesn't change the collection being walked.
            for (class_1297 entity : Lists.newArrayList(world.method_27909())) {
                // This check runs for every world on every tick. Any entity with the tag is
                // removed once it stops riding, not only displays made by this command.
                if (entity.method_5752().contains(DISPLAY_TAG) && !entity.method_5765()) {
                    entity.method_31472();
                }
            }
        }
    }
}
