/*
 * Scales down the float that getBlockBreakingSpeed returns on class_1309 when the main-hand stack
 * (method_6047) carries DEFICIENCY. The level is read through CustomEnchantLevelUtil.
 */
package briledex.mixin;

import briledex.event.CustomEnchantLevelUtil;
import briledex.registry.ModEnchantments;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class DeficiencyMixin {

    @Inject(
        method = "getBlockBreakingSpeed",
        at = @At("RETURN"),
        cancellable = true
    )
    private void unhinged$reduceToolSpeed(CallbackInfoReturnable<Float> cir) {
        class_1309 entity = (class_1309)(Object)this;
        class_1799 tool = entity.method_6047();
        int deficiencyLevel = CustomEnchantLevelUtil.getLevel(tool,
                entity.method_56673(), ModEnchantments.DEFICIENCY);

        if (deficiencyLevel > 0) {
            // Each level removes a further 0.15 on top of a 0.20 base: level 1 gives 0.65 and
            // level 4 gives 0.20.
            float speedMultiplier = 1.0f - (0.20f + 0.15f * deficiencyLevel);
            // From level 5 the raw multiplier is 0.05 or lower, so the floor keeps the speed at
            // one tenth.
            speedMultiplier = Math.max(0.1f, speedMultiplier);
            cir.setReturnValue(cir.getReturnValue() * speedMultiplier);
        }
    }
}
