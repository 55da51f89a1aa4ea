package briledex.mixin;

import briledex.event.SniperHandler;

import net.minecraft.class_1667;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1667.class)
public class SniperMixin {

    @Inject(
        method = "method_5773",
        at = @At("HEAD")
    )
    private void unhinged$removeSniperGravity(CallbackInfo ci) {
        class_1667 arrow = (class_1667)(Object)this;

        // Check if this is a sniper arrow
        if (arrow.method_5752().stream().anyMatch(tag -> tag.startsWith(SniperHandler.SNIPER_TAG))) {
            // Gravity is switched off before this tick's own movement update.
            arrow.method_5875(true);
        }
    }
}
