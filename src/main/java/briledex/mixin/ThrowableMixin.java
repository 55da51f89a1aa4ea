/*
 * Injects at the head of throwItem on class_1309 and reads the THROWABLE level of the main-hand
 * stack through CustomEnchantLevelUtil. The handler does not cancel ci, so throwItem continues
 * after it.
 */
package briledex.mixin;

import briledex.event.CustomEnchantLevelUtil;
import briledex.registry.ModEnchantments;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class ThrowableMixin {

    @Inject(
        method = "throwItem",
        at = @At("HEAD"),
        cancellable = true
    )
    private void unhinged$enableThrowableContainers(class_1799 itemStack, CallbackInfo ci) {
        class_1309 entity = (class_1309)(Object)this;

        class_1799 mainHand = entity.method_6047();
        // The lookup passes the stack, the entity's method_56673 result and the enchantment key,
        // in the same order as DeficiencyMixin.
        CustomEnchantLevelUtil.getLevel(mainHand, entity.method_56673(), ModEnchantments.THROWABLE);
    }
}
