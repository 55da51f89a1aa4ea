/*
 * Runs after method_24928 on class_1706 and turns a module item in the right slot into a modified
 * copy of the left item. The input and output inventories are read through
 * ForgingScreenHandlerAccessor, which sits on class_4861. A gun module is checked first, then an
 * aimbot module, each through ModuleTagUtil compatibility checks. A match copies the left stack,
 * tags and renames it, and puts it in output slot 0. It also writes the XP cost into the shadowed
 * field_7770 property and sends the updated contents.
 */
package briledex.mixin;

import briledex.event.ModuleTagUtil;
import briledex.item.AimbotModuleItem;
import briledex.item.GunModuleItem;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin {

    @Shadow @Final private class_3915 field_7770;
    @Shadow private int field_7776;
    @Shadow private boolean field_52566;

    @Inject(method = "method_24928", at = @At("TAIL"))
    private void unhinged$applyModules(CallbackInfo ci) {
        var input = ((ForgingScreenHandlerAccessor) this).unhinged$getInput();
        var outputInventory = ((ForgingScreenHandlerAccessor) this).unhinged$getOutput();
        class_1799 left  = input.method_5438(0);
        class_1799 right = input.method_5438(1);
        // If either slot is empty, the result already set by the target method is left alone.
        if (left.method_7960() || right.method_7960()) return;

        // Determine output
        class_1799 output = class_1799.field_8037; // empty
        int xpCost = 0;

        // This is an else-if, so an item that passes the gun check never reaches the aimbot
        // branch.
        if (right.method_7909() instanceof GunModuleItem
            && ModuleTagUtil.isGunCompatible(left)) {
            // Tags are applied to a copy so the stack still sitting in the left slot is not
            // modified.
            output = left.method_7972(); // copy
            ModuleTagUtil.applyGunTag(output);
            ModuleTagUtil.updateTaggedName(output);
            xpCost = 6;
        } else if (right.method_7909() instanceof AimbotModuleItem module
            && ModuleTagUtil.isAimbotCompatible(left)) {
            output = left.method_7972(); // copy
            ModuleTagUtil.applyAimbotLevel(output, module.getLevel());
            ModuleTagUtil.updateTaggedName(output);
            // The cost grows with module level: level 3 gives 4 + 3 = 7.
            xpCost = 4 + module.getLevel();
        }

        // When neither branch matched, output stays empty, so nothing below runs and the target's
        // own result stands.
        if (!output.method_7960()) {
            // Set output slot directly
            outputInventory.method_5447(0, output);
            // Set XP cost
            this.field_7770.method_17404(xpCost);
            this.field_7776 = 1;
            this.field_52566 = false;
            // Send the updated contents
            ((class_1706)(Object)this).method_7623();
        }
    }
}
