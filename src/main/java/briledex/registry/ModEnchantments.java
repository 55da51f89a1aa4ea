/*
 * Holds ten constant class_5321 keys for class_1887 values. Each is built by
 * class_5321.method_29179 from the same class_7924.field_41265 and a class_2960 made from
 * "unhinged-craft" plus a path string. Nothing here registers or defines the entries. Code that
 * looks up these keys therefore needs matching entries to exist elsewhere, and the path strings
 * must stay in step with them.
 */
package briledex.registry;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModEnchantments {
	public static final class_5321<class_1887> GUN = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "gun"));
	public static final class_5321<class_1887> AIMBOT = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "aimbot"));
	/**
	 * The lookup string is "kconkback" exactly as spelled. Renaming the field changes nothing that
	 * is looked up, but changing the string does.
	 */
	public static final class_5321<class_1887> KCONKBACK = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "kconkback"));
	public static final class_5321<class_1887> ANTI_PROTECTION = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "anti_protection"));
	public static final class_5321<class_1887> BACKFIRE = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "backfire"));
	public static final class_5321<class_1887> FRAGILE = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "fragile"));
	public static final class_5321<class_1887> DEFICIENCY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "deficiency"));
	public static final class_5321<class_1887> BOW_BLOCK = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "bow_block"));
	public static final class_5321<class_1887> SNIPER = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "sniper"));
	public static final class_5321<class_1887> THROWABLE = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("unhinged-craft", "throwable"));

	/**
	 * The private constructor keeps this a constants-only holder that is never instantiated.
	 */
	private ModEnchantments() {}
}
