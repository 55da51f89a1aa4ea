/*
 * When the ACCURATE_FALLS game rule is on, replaces method_5747 on class_1309 at its head with
 * direct damage equal to fallDistance × damageMultiplier. The damage is applied with the source
 * from method_48923().method_48827(), not the damageSource argument. Returning true cancels the
 * target's own handling.
 */
package briledex.mixin;

import briledex.registry.ModGameRules;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityFallMixin {

    @Inject(
        method = "method_5747",
        at = @At("HEAD"),
        cancellable = true
    )
    private void unhinged$accurateFalls(double fallDistance, float damageMultiplier, class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;

        // In worlds that are not a class_3218, the original method runs unchanged.
        if (!(self.method_73183() instanceof class_3218 serverWorld)) {
            return;
        }

        if (!serverWorld.method_64395().method_76185(ModGameRules.ACCURATE_FALLS)) {
            return;
        }

        // Entities where method_5740 is true, and players whose method_31549 field_7478 flag is
        // set, keep the original behaviour.
        if (self.method_5740()) {
            return;
        }

        if (self.method_31747() && ((class_1657)self).method_31549().field_7478) {
            return;
        }

        // For example, 3.5 × 1.0 gives 3.5 damage; a zero product still deals 0.01, so every fall
        // that reaches this point applies damage.
        double damage = Math.max(0.01D, fallDistance * damageMultiplier);
        self.method_64397(serverWorld, self.method_48923().method_48827(), (float)damage);
        cir.setReturnValue(true);
    }
}
