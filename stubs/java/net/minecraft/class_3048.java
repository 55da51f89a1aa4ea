// Stand-in for the game's /enchant command: its registration and the game's own checks and messages.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;

public final class class_3048 {
    private static final DynamicCommandExceptionType field_13629 = new DynamicCommandExceptionType(name -> class_2561.method_43469("commands.enchant.failed.entity", name));
    private static final DynamicCommandExceptionType field_13631 = new DynamicCommandExceptionType(name -> class_2561.method_43469("commands.enchant.failed.itemless", name));
    private static final DynamicCommandExceptionType field_13633 = new DynamicCommandExceptionType(item -> class_2561.method_43469("commands.enchant.failed.incompatible", item));
    private static final Dynamic2CommandExceptionType field_13632 = new Dynamic2CommandExceptionType((level, max) -> class_2561.method_43469("commands.enchant.failed.level", level, max));
    private static final SimpleCommandExceptionType field_13630 = new SimpleCommandExceptionType(class_2561.method_43471("commands.enchant.failed"));

    private class_3048() {
    }

    public static void method_13243(CommandDispatcher<class_2168> dispatcher, class_7157 access) {
        // Registered with no permission requirement, so any source can run it here, while the
        // game's /enchant needs operator level 2.
        dispatcher.register(class_2170.method_9247("enchant")
                .then(class_2170.method_9244("targets", new EntityTargetsArgument())
                        .then(class_2170.method_9244("enchantment", (StringReader reader) -> class_2960.parse(reader.readUnquotedString()))
                                .executes(ctx -> method_13241(ctx.getSource(), EntityTargetsArgument.getEntities(ctx, "targets"), enchantment(ctx), 1))
                                .then(class_2170.method_9244("level", IntegerArgumentType.integer(0))
                                        .executes(ctx -> method_13241(ctx.getSource(), EntityTargetsArgument.getEntities(ctx, "targets"), enchantment(ctx), IntegerArgumentType.getInteger(ctx, "level")))))));
    }

    private static class_6880<class_1887> enchantment(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_2960 id = ctx.getArgument("enchantment", class_2960.class);
        return ctx.getSource().method_9225().method_30349().enchantments().entry(id)
                .orElseThrow(() -> CommandSyntaxException.of("Can't find element '" + id + "' of type 'minecraft:enchantment'"));
    }

    private static int method_13241(class_2168 source, Collection<? extends class_1297> targets, class_6880<class_1887> enchantment, int level) throws CommandSyntaxException {
        class_1887 definition = enchantment.comp_349();
        if (level > definition.method_8183()) {
            throw field_13632.create(level, definition.method_8183());
        }
        int enchanted = 0;
        for (class_1297 entity : targets) {
            if (entity instanceof class_1309 living) {
                class_1799 stack = living.method_6047();
                if (!stack.method_7960()) {
                    if (definition.method_8192(stack) && class_1890.method_8201(class_1890.method_57532(stack).method_57534(), enchantment)) {
                        class_1890.method_57531(stack, builder -> builder.method_57547(enchantment, level));
                        enchanted++;
                    } else if (targets.size() == 1) {
                        throw field_13633.create(stack.method_7964().getString());
                    }
                } else if (targets.size() == 1) {
                    throw field_13631.create(living.method_5477().getString());
                }
            } else if (targets.size() == 1) {
                throw field_13629.create(entity.method_5477().getString());
            }
        }
        if (enchanted == 0) {
            throw field_13630.create();
        }
        class_2561 name = class_1887.method_8179(enchantment, level);
        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43469("commands.enchant.success.single", name, targets.iterator().next().method_5476()), true);
        } else {
            source.method_9226(() -> class_2561.method_43469("commands.enchant.success.multiple", name, targets.size()), true);
        }
        return enchanted;
    }
}
