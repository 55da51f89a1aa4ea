/*
 * Implements /tornado for sources passing permission check 2. It hands a tornado to TornadoManager
 * at the heightmap position of the caller's block column. Both arguments are optional words: the
 * "ef" strength defaults to 1 and the detail level to MID. Malformed values fall back to those
 * same defaults instead of failing the command.
 */
package briledex.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import briledex.event.TornadoManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public final class TornadoCommand {

    private TornadoCommand() {
    }

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 access) {
        dispatcher.register(
                class_2170.method_9247("tornado")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("ef", StringArgumentType.word())
                                .suggests(efSuggestions())
                                .then(class_2170.method_9244("detail", StringArgumentType.word())
                                        .suggests(detailSuggestions())
                                        .executes(ctx -> {
                                            String efArg = StringArgumentType.getString(ctx, "ef");
                                            String detailArg = StringArgumentType.getString(ctx, "detail");
                                            return spawnNearCaller(ctx, efArg, detailArg);
                                        }))
                                .executes(ctx -> {
                                    String efArg = StringArgumentType.getString(ctx, "ef");
                                    return spawnNearCaller(ctx, efArg, "mid");
                                }))
                        .executes(ctx -> spawnNearCaller(ctx, "ef1", "mid"))
        );
    }

    /**
     * Returns 0 silently for a non-player source. Otherwise it returns 1 after passing the world,
     * center, strength and detail to TornadoManager.add.
     */
    private static int spawnNearCaller(CommandContext<class_2168> ctx, String efArg, String detailArg) {
        class_2168 src = ctx.getSource();
        class_3222 player = src.method_44023();
        if (player == null) {
            return 0;
        }

        class_3218 world = src.method_9225();
        // The center takes the heightmap's level for the player's column rather than the player's
        // own height, so a caller underground or in the air still summons at that level.
        class_2338 center = world.method_8598(class_2902.class_2903.field_13202, player.method_24515());
        int ef = parseEf(efArg);
        TornadoManager.Detail detail = parseDetail(detailArg);

        TornadoManager.add(world, center, ef, detail);
        // The message echoes the raw detail argument, not the parsed enum. So "hi" or "xyz" is
        // shown exactly as typed, even though these become HIGH and MID.
        src.method_9226(() -> class_2561.method_43470("Summoned an EF" + ef + " tornado (" + detailArg + ")."), true);
        return 1;
    }

    private static int parseEf(String arg) {
        // Every "ef" anywhere in the text is removed, not just a prefix. "EF3" becomes 3, "ef-2"
        // becomes -2 and clamps to 0, "9" clamps to 5, and non-numbers such as "f5" fall back to
        // 1.
        arg = arg.toLowerCase().replace("ef", "");
        try {
            int val = Integer.parseInt(arg);
            return Math.max(0, Math.min(5, val));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static TornadoManager.Detail parseDetail(String arg) {
        // "hi" is an alias for HIGH; "mid", typos and any other word give MID.
        return switch (arg.toLowerCase()) {
            case "low" -> TornadoManager.Detail.LOW;
            case "high", "hi" -> TornadoManager.Detail.HIGH;
            default -> TornadoManager.Detail.MID;
        };
    }

    /**
     * Only EF0 to EF4 are suggested, but since the argument is a free word, parseEf still accepts
     * 5.
     */
    private static SuggestionProvider<class_2168> efSuggestions() {
        return (ctx, builder) -> {
            builder.suggest("EF0");
            builder.suggest("EF1");
            builder.suggest("EF2");
            builder.suggest("EF3");
            builder.suggest("EF4");
            return builder.buildFuture();
        };
    }

    private static SuggestionProvider<class_2168> detailSuggestions() {
        return (ctx, builder) -> {
            builder.suggest("low");
            builder.suggest("mid");
            builder.suggest("high");
            return builder.buildFuture();
        };
    }
}
