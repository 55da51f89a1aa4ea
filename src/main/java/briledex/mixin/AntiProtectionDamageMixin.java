/*
 * A mixin into class_1309 that rewrites a float local at the head of method_64397. Its return
 * value replaces that local before the target body runs.
 */
package briledex.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class AntiProtectionDamageMixin {

    /**
     * The handler also receives the world, the source and a further float. Ordinal 2 selects the
     * third float local in Mixin's counting.
     */
    @ModifyVariable(
        method = "method_64397",
        at = @At("HEAD"),
        ordinal = 2
    )
    private static float unhinged$applyAntiProtection(
        float damageAmount,
        class_3218 world,
        class_1282 source,
        float protection
    ) {
        // Only entity-caused damage (from living entities) is considered
        if (source.method_5529() instanceof class_1309 attacker) {
            // This branch and the fallthrough both return the value received, so the amount enters
            // the target as given.
            return damageAmount;
        }
        return damageAmount;
    }
}
