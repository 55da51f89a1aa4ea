/*
 * A mixin into class_1282 that rewrites the first float local at the head of
 * getModifiedDeathMessage; the handler returns its input, so the value passes through as received.
 */
package briledex.mixin;

import net.minecraft.class_1282;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1282.class)
public class AntiProtectionMixin {

    @ModifyVariable(
        method = "getModifiedDeathMessage",
        at = @At("HEAD"),
        ordinal = 0
    )
    private static float unhinged$reduceProtectionEffectiveness(float amount) {
        return amount;
    }
}
