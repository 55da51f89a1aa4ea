/*
 * Creates three boolean rules through Fabric's GameRuleBuilder and registers each one as the class
 * initializes, with defaults of false, true and false.
 */
package briledex.registry;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.class_12279;
import net.minecraft.class_2960;
import net.minecraft.class_5198;

public final class ModGameRules {
	/**
	 * This rule is registered under "minecraft" rather than "unhinged-craft", so its namespace
	 * differs from the other two rules.
	 */
	public static final class_12279<Boolean> ENCHANT_COMMAND_OP = GameRuleBuilder.forBoolean(false)
			.category(class_5198.field_24094)
			.buildAndRegister(class_2960.method_60655("minecraft", "enchantcommandop"));
	public static final class_12279<Boolean> EMOTIONAL_MOBS = GameRuleBuilder.forBoolean(true)
			.category(class_5198.field_24095)
			.buildAndRegister(class_2960.method_60655("unhinged-craft", "emotional_mobs"));
	public static final class_12279<Boolean> ACCURATE_FALLS = GameRuleBuilder.forBoolean(false)
			.category(class_5198.field_24094)
			.buildAndRegister(class_2960.method_60655("unhinged-craft", "accurate_falls"));

	private ModGameRules() {}

	/**
	 * The method is empty. Invoking it still forces class initialization, which builds and
	 * registers the three rules.
	 */
	public static void register() {
	}
}
