/*
 * Injects at the head of method_64397 on class_1309 to send part of an incoming amount back to an
 * attacker. The attacker is the class_1309 returned by the source's method_5529. The injection is
 * not cancellable, so the target method always continues with its original amount afterwards.
 */
package briledex.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class BackfireMixin {

    @Inject(
        method = "method_64397",
        at = @At("HEAD"),
        cancellable = false
    )
    private void unhinged$applyBackfireDamage(
        class_3218 world, class_1282 source, float amount,
        CallbackInfoReturnable<Boolean> cir
    ) {
        class_1309 entity = (class_1309)(Object)this;

        // Reflect part of the damage back to the attacker when backfire is present
        if (source.method_5529() instanceof class_1309 attacker && amount > 0) {
            // A reflection happens only when this level is above zero and the amount is positive.
            int backfireLevel = 0;
            if (backfireLevel > 0) {
                // The reflected share is 0.25 plus 0.15 per level: level 2 gives amount × 0.55, so
                // 10 becomes 5.5.
                float reflectedDamage = amount * (0.25f + 0.15f * backfireLevel);
                attacker.method_64397(world, source, reflectedDamage);
            }
        }
    }
}
