/*
 * Changes class_3048 so its level argument accepts any int value. When the ENCHANT_COMMAND_OP game
 * rule is on, it replaces method_13241 with a version that skips the level limits. That version
 * enchants the main-hand stack of each class_1309 target that accepts the enchantment and records
 * the level with CustomEnchantLevelUtil. It then sends feedback and returns the number of
 * successful targets. When the rule is off, only negative levels are rejected here and the
 * target's own body then runs.
 */
package briledex.mixin;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;

import briledex.event.CustomEnchantLevelUtil;
import briledex.registry.ModGameRules;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3048;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3048.class)
public abstract class EnchantCommandMixin {

    /**
     * These exception types are shadowed from the target so errors raised here use the command's
     * own types.
     */
    @Shadow @Final private static DynamicCommandExceptionType field_13629;
    @Shadow @Final private static DynamicCommandExceptionType field_13631;
    @Shadow @Final private static DynamicCommandExceptionType field_13633;
    @Shadow @Final private static Dynamic2CommandExceptionType field_13632;
    @Shadow @Final private static SimpleCommandExceptionType field_13630;

    /**
     * Every call to IntegerArgumentType.integer(int) inside method_13243 is replaced, and the
     * minimum passed in is dropped.
     */
    @Redirect(
        method = "method_13243",
        at = @At(
            value = "INVOKE",
            target = "Lcom/mojang/brigadier/arguments/IntegerArgumentType;integer(I)Lcom/mojang/brigadier/arguments/IntegerArgumentType;"
        )
    )
    private static IntegerArgumentType unhinged$expandLevelInput(int ignoredMinimum) {
        // Keep the original command signature, but accept the full int32 range.
        return IntegerArgumentType.integer(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Inject(
        method = "method_13241",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void unhinged$allowUnsafeEnchantLevels(
        class_2168 source,
        Collection<? extends class_1297> targets,
        class_6880<class_1887> enchantment,
        int level,
        CallbackInfoReturnable<Integer> cir
    ) throws CommandSyntaxException {
        // Boolean.TRUE.equals treats a null result from the rule lookup as off.
        boolean unsafeEnabled = Boolean.TRUE.equals(source.method_9225().method_64395().method_76185(ModGameRules.ENCHANT_COMMAND_OP));

        if (!unsafeEnabled) {
            // The widened argument lets negative values through, so they are rejected here even
            // with the rule off; level 0 is passed on.
            if (level < 0) {
                throw field_13632.create(level, enchantment.comp_349().method_8183());
            }
            // Returning without setting a return value lets the original method body run.
            return;
        }

        class_1887 enchantmentData = enchantment.comp_349();
        int successfulTargets = 0;

        // With several targets, failing entities are skipped; a failure becomes an error only when
        // there is exactly one target.
        for (class_1297 entity : targets) {
            if (entity instanceof class_1309 livingEntity) {
                class_1799 stack = livingEntity.method_6047();
                if (stack.method_7960()) {
                    if (targets.size() == 1) {
                        throw field_13631.create(livingEntity.method_5477().getString());
                    }
                    continue;
                }

                // The check passes either when the enchantment is already on the stack or when
                // method_8201 accepts it against the set taken from method_57532.
                boolean sameEnchantAlreadyPresent = class_1890.method_8225(enchantment, stack) > 0;
                boolean compatible = sameEnchantAlreadyPresent
                    || class_1890.method_8201(class_1890.method_57532(stack).method_57534(), enchantment);

                // method_8192 must also accept the stack; passing the compatibility check alone is
                // not enough.
                if (enchantmentData.method_8192(stack) && compatible) {
                    class_1890.method_57531(stack, builder -> builder.method_57547(enchantment, level));
                    // The level is also stored by CustomEnchantLevelUtil after the builder writes
                    // it.
                    CustomEnchantLevelUtil.storeUnsafeLevel(stack, enchantment, level);
                    successfulTargets++;
                } else if (targets.size() == 1) {
                    throw field_13633.create(stack.method_7964().getString());
                }
            } else if (targets.size() == 1) {
                throw field_13629.create(entity.method_5477().getString());
            }
        }

        // With several targets and no successes, the generic field_13630 error is used, since no
        // per-target error was thrown.
        if (successfulTargets == 0) {
            throw field_13630.create();
        }

        class_2561 levelText = formatUnsafeLevelName(enchantment, level);
        // The multiple-target message shows targets.size(), counting skipped entities, while the
        // return value counts successes: 3 targets with 1 skipped show 3 and return 2.
        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43469(
                "commands.enchant.success.single",
                levelText,
                targets.iterator().next().method_5476()
            ), true);
        } else {
            source.method_9226(() -> class_2561.method_43469(
                "commands.enchant.success.multiple",
                levelText,
                targets.size()
            ), true);
        }

        // Setting the return value cancels the original method, so its own checks never run while
        // the rule is on.
        cir.setReturnValue(successfulTargets);
    }

    /**
     * Levels 1 to 10 use method_8179. Any other level, such as 0, -3 or 255, shows the comp_2686
     * name followed by a space and Integer.toString(level).
     */
    private static class_2561 formatUnsafeLevelName(class_6880<class_1887> enchantment, int level) {
        if (level >= 1 && level <= 10) {
            return class_1887.method_8179(enchantment, level);
        }
        return enchantment.comp_349()
            .comp_2686()
            .method_27661()
            .method_27693(" ")
            .method_10852(class_2561.method_43470(Integer.toString(level)));
    }
}
