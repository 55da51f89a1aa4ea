/*
 * Implements /sandfall for sources passing permission check 2. It turns each empty position in a
 * flat disc 50 blocks above the calling player into a falling block of the chosen type. Both
 * arguments are optional: with none, it uses sand at radius 5; with only a block name, it uses the
 * "normal" size. Parsing is lenient. Unknown block names become sand and unknown size words become
 * 5, so once a player runs the command, bad input never makes it fail.
 */
package briledex.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.class_1540;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public final class SandfallCommand {

    private SandfallCommand() {
    }

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 access) {
        dispatcher.register(
            class_2170.method_9247("sandfall")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("blockType", StringArgumentType.word())
                    .suggests(blockTypeSuggestions())
                    .then(class_2170.method_9244("size", StringArgumentType.word())
                        .executes(ctx -> {
                            String blockType = StringArgumentType.getString(ctx, "blockType");
                            String size = StringArgumentType.getString(ctx, "size");
                            return spawnSandfall(ctx, blockType, size);
                        }))
                    .executes(ctx -> {
                        String blockType = StringArgumentType.getString(ctx, "blockType");
                        return spawnSandfall(ctx, blockType, "normal");
                    }))
                .executes(ctx -> spawnSandfall(ctx, "sand", "normal"))
        );
    }

    /**
     * Returns 0 with no message for a non-player source. Every player call returns 1, even when
     * every position in the disc was occupied and nothing fell.
     */
    private static int spawnSandfall(CommandContext<class_2168> ctx, String blockType, String sizeArg) {
        class_2168 src = ctx.getSource();
        class_3222 player = src.method_44023();
        if (player == null) {
            return 0;
        }

        class_3218 world = src.method_9225();
        double playerX = player.method_23317();
        double playerY = player.method_23318();
        double playerZ = player.method_23321();

        // Parse block type
        class_2248 block = parseBlockType(blockType);

        // Parse size
        int size = parseSize(sizeArg);
        // The radius equals the parsed size, which is either clamped to 1 to 30 or mapped from a
        // size word.
        int radius = size;
        int height = 50; // Spawn blocks 50 blocks above player

        // Spawn blocks in a radius above the player
        class_2338 abovePlayer = new class_2338((int)playerX, (int)playerY + height, (int)playerZ);

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Create a circular pattern
                double distFromCenter = Math.sqrt(x * x + z * z);
                // This keeps a disc and cuts the square's corners. For example, with radius 3, the
                // offset (2, 2) is about 2.83 from the center and is kept, while (3, 1) is about
                // 3.16 and is skipped.
                if (distFromCenter <= radius) {
                    class_2338 pos = abovePlayer.method_10069(x, 0, z);
                    // Only air becomes a falling block; a block already there is left in place.
                    class_1540 fallingBlock = world.method_22347(pos) ? class_1540.method_40005(world, pos, block.method_9564()) : null;
                    if (fallingBlock != null) {
                        // Add slight horizontal velocity variation for rain effect
                        double vx = (Math.random() - 0.5) * 0.3;
                        double vz = (Math.random() - 0.5) * 0.3;
                        fallingBlock.method_18800(vx, 0, vz);
                    }
                }
            }
        }

        // The size in the message is the disc radius in blocks; the block appears by its display
        // name.
        src.method_9226(() -> class_2561.method_43470("Sandfall incoming! " + block.method_9518().getString() + " falling in a " + size + " block radius"), true);
        return 1;
    }

    private static class_2248 parseBlockType(String arg) {
        // "concrete_powder" and "concrete" give the same block, and any other word, including a
        // typo, silently gives sand.
        return switch (arg.toLowerCase()) {
            case "sand" -> class_2246.field_10102;
            case "anvil" -> class_2246.field_10535;
            case "dripstone" -> class_2246.field_28048;
            case "gravel" -> class_2246.field_10255;
            case "concrete_powder", "concrete" -> class_2246.field_10197;
            default -> class_2246.field_10102; // Default to sand
        };
    }

    /**
     * Numbers take priority over words. "7" gives 7, "50" clamps to 30, and "0" or "-4" clamps to
     * 1. Only non-numeric input reaches the word table, where "small" gives 3, "large" 15 and
     * anything else 5.
     */
    private static int parseSize(String arg) {
        try {
            int size = Integer.parseInt(arg);
            return Math.max(1, Math.min(30, size)); // Clamp between 1 and 30
        } catch (NumberFormatException e) {
            return switch (arg.toLowerCase()) {
                case "small" -> 3;
                case "large" -> 15;
                default -> 5; // normal
            };
        }
    }

    /**
     * These are only hints, because the argument is a free word. Unlisted names such as "concrete"
     * are still accepted and resolved by parseBlockType.
     */
    private static SuggestionProvider<class_2168> blockTypeSuggestions() {
        return (ctx, builder) -> {
            builder.suggest("sand");
            builder.suggest("anvil");
            builder.suggest("dripstone");
            builder.suggest("gravel");
            builder.suggest("concrete_powder");
            return builder.buildFuture();
        };
    }
}
