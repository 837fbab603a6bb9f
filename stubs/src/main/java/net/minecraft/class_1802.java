// Stand-in for Minecraft's class_1802 (Items): the vanilla items the mod, its recipes and tests name, registered
// under their vanilla ids.
package net.minecraft;

public final class class_1802
{
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
	public static final class_1792 field_8236 = register("spectral_arrow", new class_1744(new class_1792.class_1793()));
	public static final class_1792 field_8087 = register("tipped_arrow", new class_1833(new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274)));
	public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274)));
	/**
	 * The lingering potion is built as the drinkable potion class here, unlike Minecraft, where it
	 * is a thrown potion item.
	 */
	public static final class_1792 field_8150 = register("lingering_potion", new class_1812(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274)));
	public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8054 = register("gunpowder", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8251 = register("compass", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8557 = register("clock", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8601 = register("glowstone_dust", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8634 = register("ender_pearl", new class_1792(new class_1792.class_1793().method_7889(16)));
	public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
	/**
	 * Weeping vines is a plain item here, unlike Minecraft, where it is a block item that places
	 * the weeping vines block.
	 */
	public static final class_1792 field_21992 = register("weeping_vines", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1792.class_1793()));

	private static class_1792 register(String name, class_1792 item)
	{
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), item);
	}
}
