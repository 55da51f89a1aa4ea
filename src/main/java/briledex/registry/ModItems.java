/*
 * Registers each custom item as a pair of static fields. The first is a class_5321 key, built from
 * the registry key of class_7923.field_41178 and an "unhinged-craft" path. The second is an item
 * whose settings carry that key through method_63686, registered under it by
 * class_2378.method_39197. All of this runs once, when the class is first initialized. register()
 * then attaches ItemGroupEvents listeners that add items to class_7706 groups, and logs. Startup
 * code must call register(), because that first call is what triggers initialization and so every
 * registration.
 */
package briledex.registry;

import briledex.UnhingedCraft;
import briledex.item.AimbotModuleItem;
import briledex.item.AutoBridgeBlockItem;
import briledex.item.CoalBackpackItem;
import briledex.item.DecorativeChairItem;
import briledex.item.DirectionalWaterBucketItem;
import briledex.item.DynamiteItem;
import briledex.item.FlamethrowerItem;
import briledex.item.GunModuleItem;
import briledex.item.LoyalWolfSpawnEggItem;
import briledex.item.MondayAxeItem;
import briledex.item.NukeItem;
import briledex.item.ReverseCraftingTableItem;
import briledex.item.SlightlyWrongCompassItem;
import briledex.item.SprintBoosterItem;
import briledex.item.StormCarItem;
import briledex.item.TeleportPearlItem;
import briledex.item.VehicleSpawnItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9886;

/**
 * Every item field is final and assigned once, so each key is registered once per run, in source
 * order.
 */
public final class ModItems {
	/**
	 * Each key field must sit above its item field. Java runs static initializers top to bottom,
	 * and the item's initializer reads the key both in method_63686 and in method_39197.
	 */
	public static final class_5321<class_1792> DYNAMITE_KEY = class_5321.method_29179(
		class_7923.field_41178.method_46765(),
		class_2960.method_60655("unhinged-craft", "dynamite")
	);

	/**
	 * Dynamite passes 16 to method_7889, as do the sprint booster, teleport pearl and water
	 * bucket. The chair, bridge block and spawn egg pass 64, and every other item passes 1.
	 */
	public static final class_1792 DYNAMITE = class_2378.method_39197(
		class_7923.field_41178,
		DYNAMITE_KEY,
		new DynamiteItem(new class_1792.class_1793().method_63686(DYNAMITE_KEY).method_7889(16))
	);

	public static final class_5321<class_1792> DOMINATOR_FORE_KEY = class_5321.method_29179(
		class_7923.field_41178.method_46765(),
		class_2960.method_60655("unhinged-craft", "dominator_fore")
	);

	/**
	 * Four VehicleSpawnItem entries share one class and differ only in their Profile: a display
	 * string, a class_1299 field and two doubles. Both numbers rise across the four, from 0.08 and
	 * 0.7 here, through 0.1/0.85 and 0.11/1.0, to 0.14/1.2 for HURACAN.
	 */
	public static final class_1792 DOMINATOR_FORE = class_2378.method_39197(
		class_7923.field_41178,
		DOMINATOR_FORE_KEY,
		new VehicleSpawnItem(
			new VehicleSpawnItem.Profile("Dominator Fore", class_1299.field_54410, 0.08, 0.7),
			new class_1792.class_1793().method_63686(DOMINATOR_FORE_KEY).method_7889(1)
		)
	);

	public static final class_5321<class_1792> DOMINATOR_II_KEY = class_5321.method_29179(
		class_7923.field_41178.method_46765(),
		class_2960.method_60655("unhinged-craft", "dominator_ii")
	);

	public static final class_1792 DOMINATOR_II = class_2378.method_39197(
		class_7923.field_41178,
		DOMINATOR_II_KEY,
		new VehicleSpawnItem(
			new VehicleSpawnItem.Profile("Dominator II", class_1299.field_54416, 0.1, 0.85),
			new class_1792.class_1793().method_63686(DOMINATOR_II_KEY).method_7889(1)
		)
	);

	public static final class_5321<class_1792> COROLLA_KEY = class_5321.method_29179(
		class_7923.field_41178.method_46765(),
		class_2960.method_60655("unhinged-craft", "corolla")
	);

	public static final class_1792 COROLLA = class_2378.method_39197(
		class_7923.field_41178,
		COROLLA_KEY,
		new VehicleSpawnItem(
			new VehicleSpawnItem.Profile("Toyota Corolla", class_1299.field_54420, 0.11, 1.0),
			new class_1792.class_1793().method_63686(COROLLA_KEY).method_7889(1)
		)
	);

	public static final class_5321<class_1792> HURACAN_KEY = class_5321.method_29179(
		class_7923.field_41178.method_46765(),
		class_2960.method_60655("unhinged-craft", "huracan")
	);

	public static final class_1792 HURACAN = class_2378.method_39197(
		class_7923.field_41178,
		HURACAN_KEY,
		new VehicleSpawnItem(
			new VehicleSpawnItem.Profile("Huracan", class_1299.field_54406, 0.14, 1.2),
			new class_1792.class_1793().method_63686(HURACAN_KEY).method_7889(1)
		)
	);

	public static final class_5321<class_1792> STORM_CAR_KEY = class_5321.method_29179(
		class_7923.field_41178.method_46765(),
		class_2960.method_60655("unhinged-craft", "storm_car")
	);

	/**
	 * STORM_CAR uses its own StormCarItem class instead of a VehicleSpawnItem profile. Unlike the
	 * four profile vehicles, it is added to a group in register().
	 */
	public static final class_1792 STORM_CAR = class_2378.method_39197(
		class_7923.field_41178,
		STORM_CAR_KEY,
		new StormCarItem(new class_1792.class_1793().method_63686(STORM_CAR_KEY).method_7889(1))
	);

	public static final class_5321<class_1792> GOLD_NUKE_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "gold_nuke"));
	/**
	 * The int argument doubles from tier to tier: 160 here, 320 for diamond and 640 for bedrock.
	 * All three tiers pass true as the second argument.
	 */
	public static final class_1792 GOLD_NUKE = class_2378.method_39197(class_7923.field_41178, GOLD_NUKE_KEY, new NukeItem(160, true, new class_1792.class_1793().method_63686(GOLD_NUKE_KEY).method_7889(1)));
	public static final class_5321<class_1792> DIAMOND_NUKE_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "diamond_nuke"));
	public static final class_1792 DIAMOND_NUKE = class_2378.method_39197(class_7923.field_41178, DIAMOND_NUKE_KEY, new NukeItem(320, true, new class_1792.class_1793().method_63686(DIAMOND_NUKE_KEY).method_7889(1)));
	public static final class_5321<class_1792> BEDROCK_NUKE_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "bedrock_nuke"));
	public static final class_1792 BEDROCK_NUKE = class_2378.method_39197(class_7923.field_41178, BEDROCK_NUKE_KEY, new NukeItem(640, true, new class_1792.class_1793().method_63686(BEDROCK_NUKE_KEY).method_7889(1)));

	/**
	 * These one-line pairs follow the same key-then-item order as the fields above. Only the item
	 * constructor and its extra arguments change.
	 */
	public static final class_5321<class_1792> GUN_MODULE_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "gun_module"));
	public static final class_1792 GUN_MODULE = class_2378.method_39197(class_7923.field_41178, GUN_MODULE_KEY, new GunModuleItem(new class_1792.class_1793().method_63686(GUN_MODULE_KEY).method_7889(1)));
	public static final class_5321<class_1792> AIMBOT_I_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "aimbot_i"));
	/**
	 * The three aimbot items share AimbotModuleItem and differ only in the first int they pass: 1,
	 * 2 or 3.
	 */
	public static final class_1792 AIMBOT_I = class_2378.method_39197(class_7923.field_41178, AIMBOT_I_KEY, new AimbotModuleItem(1, new class_1792.class_1793().method_63686(AIMBOT_I_KEY).method_7889(1)));
	public static final class_5321<class_1792> AIMBOT_II_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "aimbot_ii"));
	public static final class_1792 AIMBOT_II = class_2378.method_39197(class_7923.field_41178, AIMBOT_II_KEY, new AimbotModuleItem(2, new class_1792.class_1793().method_63686(AIMBOT_II_KEY).method_7889(1)));
	public static final class_5321<class_1792> AIMBOT_III_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "aimbot_iii"));
	public static final class_1792 AIMBOT_III = class_2378.method_39197(class_7923.field_41178, AIMBOT_III_KEY, new AimbotModuleItem(3, new class_1792.class_1793().method_63686(AIMBOT_III_KEY).method_7889(1)));

	public static final class_5321<class_1792> REVERSE_CRAFTING_TABLE_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "reverse_crafting_table"));
	public static final class_1792 REVERSE_CRAFTING_TABLE = class_2378.method_39197(class_7923.field_41178, REVERSE_CRAFTING_TABLE_KEY, new ReverseCraftingTableItem(new class_1792.class_1793().method_63686(REVERSE_CRAFTING_TABLE_KEY).method_7889(1)));

	public static final class_5321<class_1792> SLIGHTLY_WRONG_COMPASS_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "slightly_wrong_compass"));
	public static final class_1792 SLIGHTLY_WRONG_COMPASS = class_2378.method_39197(class_7923.field_41178, SLIGHTLY_WRONG_COMPASS_KEY, new SlightlyWrongCompassItem(new class_1792.class_1793().method_63686(SLIGHTLY_WRONG_COMPASS_KEY).method_7889(1)));

	public static final class_5321<class_1792> DECORATIVE_CHAIR_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "decorative_chair"));
	public static final class_1792 DECORATIVE_CHAIR = class_2378.method_39197(class_7923.field_41178, DECORATIVE_CHAIR_KEY, new DecorativeChairItem(new class_1792.class_1793().method_63686(DECORATIVE_CHAIR_KEY).method_7889(64)));

	public static final class_5321<class_1792> COAL_BACKPACK_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "coal_backpack"));
	public static final class_1792 COAL_BACKPACK = class_2378.method_39197(class_7923.field_41178, COAL_BACKPACK_KEY, new CoalBackpackItem(new class_1792.class_1793().method_63686(COAL_BACKPACK_KEY).method_7889(1)));

	public static final class_5321<class_1792> MONDAY_AXE_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "monday_axe"));
	/**
	 * Besides the settings, the axe gets class_9886.field_52587 and the floats 6.0 and -2.8, all
	 * passed to MondayAxeItem's constructor.
	 */
	public static final class_1792 MONDAY_AXE = class_2378.method_39197(class_7923.field_41178, MONDAY_AXE_KEY, new MondayAxeItem(class_9886.field_52587, 6.0F, -2.8F, new class_1792.class_1793().method_63686(MONDAY_AXE_KEY).method_7889(1)));

	public static final class_5321<class_1792> FLAMETHROWER_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "flamethrower"));
	public static final class_1792 FLAMETHROWER = class_2378.method_39197(class_7923.field_41178, FLAMETHROWER_KEY, new FlamethrowerItem(new class_1792.class_1793().method_63686(FLAMETHROWER_KEY).method_7889(1)));

	public static final class_5321<class_1792> AUTO_BRIDGE_BLOCK_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "auto_bridge_block"));
	/**
	 * This ties the item to class_2246.field_10340. No block of its own is registered in this
	 * class.
	 */
	public static final class_1792 AUTO_BRIDGE_BLOCK = class_2378.method_39197(class_7923.field_41178, AUTO_BRIDGE_BLOCK_KEY, new AutoBridgeBlockItem(class_2246.field_10340, new class_1792.class_1793().method_63686(AUTO_BRIDGE_BLOCK_KEY).method_7889(64)));

	public static final class_5321<class_1792> SPRINT_BOOSTER_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "sprint_booster"));
	public static final class_1792 SPRINT_BOOSTER = class_2378.method_39197(class_7923.field_41178, SPRINT_BOOSTER_KEY, new SprintBoosterItem(new class_1792.class_1793().method_63686(SPRINT_BOOSTER_KEY).method_7889(16)));

	public static final class_5321<class_1792> TELEPORT_PEARL_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "teleport_pearl"));
	public static final class_1792 TELEPORT_PEARL = class_2378.method_39197(class_7923.field_41178, TELEPORT_PEARL_KEY, new TeleportPearlItem(new class_1792.class_1793().method_63686(TELEPORT_PEARL_KEY).method_7889(16)));

	public static final class_5321<class_1792> LOYAL_WOLF_SPAWN_EGG_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "loyal_wolf_spawn_egg"));
	/**
	 * The spawn egg receives no class_1299 argument here, unlike the VehicleSpawnItem profiles,
	 * and passes 64 to method_7889.
	 */
	public static final class_1792 LOYAL_WOLF_SPAWN_EGG = class_2378.method_39197(class_7923.field_41178, LOYAL_WOLF_SPAWN_EGG_KEY, new LoyalWolfSpawnEggItem(new class_1792.class_1793().method_63686(LOYAL_WOLF_SPAWN_EGG_KEY).method_7889(64)));

	public static final class_5321<class_1792> DIRECTIONAL_WATER_BUCKET_KEY = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655("unhinged-craft", "directional_water_bucket"));
	public static final class_1792 DIRECTIONAL_WATER_BUCKET = class_2378.method_39197(
		class_7923.field_41178,
		DIRECTIONAL_WATER_BUCKET_KEY,
		new DirectionalWaterBucketItem(new class_1792.class_1793().method_63686(DIRECTIONAL_WATER_BUCKET_KEY).method_7889(16))
	);

	/**
	 * The private constructor leaves only the static fields and register() for outside use.
	 */
	private ModItems() {}

	/**
	 * Within a group, entries are appended in the order of the method_45421 calls, so the list
	 * below fixes the order in which they appear.
	 */
	public static void register() {
		// DYNAMITE is added to two groups, field_40202 and field_40198, through separate
		// listeners. Every other listed item goes into field_41060 only.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(DYNAMITE));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(entries -> entries.method_45421(DYNAMITE));
		// DOMINATOR_FORE, DOMINATOR_II, COROLLA and HURACAN are registered above but are not added
		// to any group here.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(STORM_CAR);
			entries.method_45421(GOLD_NUKE);
			entries.method_45421(DIAMOND_NUKE);
			entries.method_45421(BEDROCK_NUKE);
			entries.method_45421(GUN_MODULE);
			entries.method_45421(AIMBOT_I);
			entries.method_45421(AIMBOT_II);
			entries.method_45421(AIMBOT_III);
			entries.method_45421(REVERSE_CRAFTING_TABLE);
			entries.method_45421(SLIGHTLY_WRONG_COMPASS);
			entries.method_45421(DECORATIVE_CHAIR);
			entries.method_45421(COAL_BACKPACK);
			entries.method_45421(MONDAY_AXE);
			entries.method_45421(FLAMETHROWER);
			entries.method_45421(AUTO_BRIDGE_BLOCK);
			entries.method_45421(SPRINT_BOOSTER);
			entries.method_45421(TELEPORT_PEARL);
			entries.method_45421(LOYAL_WOLF_SPAWN_EGG);
			entries.method_45421(DIRECTIONAL_WATER_BUCKET);
		});
		// This log line is reached once the listeners are attached. The listeners themselves run
		// later, when Fabric builds each group's entries.
		UnhingedCraft.LOGGER.info("Loaded item registry for {}", UnhingedCraft.MOD_ID);
	}
}
