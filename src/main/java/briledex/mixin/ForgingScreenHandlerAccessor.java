/*
 * A Mixin accessor on class_4861 that exposes field_22480 as the input inventory and field_22479
 * as the output inventory; AnvilScreenHandlerMixin casts its handler to this interface.
 */
package briledex.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1731;
import net.minecraft.class_4861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4861.class)
public interface ForgingScreenHandlerAccessor {
    @Accessor("field_22480") class_1263 unhinged$getInput();
    @Accessor("field_22479") class_1731 unhinged$getOutput();
}
