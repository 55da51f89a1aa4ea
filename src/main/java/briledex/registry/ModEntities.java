/*
 * Builds and registers one class_1299 for BouncingAnvilEntity while the class initializes, and
 * offers register() so startup code can force that initialization.
 */
package briledex.registry;

import briledex.UnhingedCraft;
import briledex.entity.BouncingAnvilEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class ModEntities {
	/**
	 * The key takes the registry's own key from method_46765, so the same value can go to
	 * method_39197 and to the builder's build call.
	 */
	public static final class_5321<class_1299<?>> BOUNCING_ANVIL_KEY = class_5321.method_29179(
		class_7923.field_41177.method_46765(),
		class_2960.method_60655("unhinged-craft", "bouncing_anvil")
	);

	/**
	 * The type is sized 1.0 by 1.0, with a tracking range of 8 chunks and an update rate of 10.
	 */
	public static final class_1299<BouncingAnvilEntity> BOUNCING_ANVIL = class_2378.method_39197(
		class_7923.field_41177,
		BOUNCING_ANVIL_KEY,
		FabricEntityTypeBuilder.create(class_1311.field_17715, BouncingAnvilEntity::new)
			.dimensions(class_4048.method_18385(1.0F, 1.0F))
			.trackRangeChunks(8)
			.trackedUpdateRate(10)
			.build(BOUNCING_ANVIL_KEY)
	);

	private ModEntities() {}

	/**
	 * This method only logs. Calling it makes Java run the static initializers above, which is
	 * what registers BOUNCING_ANVIL.
	 */
	public static void register() {
		UnhingedCraft.LOGGER.info("Loaded entity registry for {}", UnhingedCraft.MOD_ID);
	}
}
