// Stand-in for Minecraft's class_3417 (SoundEvents): the vanilla sounds the mod names.
package net.minecraft;

public final class class_3417
{
	public static final class_6880<class_3414> field_14581 = reference("item.armor.equip_leather");
	public static final class_3414 field_14767 = register("entity.lingering_potion.throw");
	public static final class_3414 field_14879 = register("entity.enderman.teleport");
	public static final class_6880<class_3414> field_15152 = reference("entity.generic.explode");

	private static class_3414 register(String name)
	{
		return class_2378.method_10230(class_7923.field_41172, class_2960.method_60656(name), class_3414.method_47908(class_2960.method_60656(name)));
	}

	private static class_6880<class_3414> reference(String name)
	{
		return class_2378.method_47985(class_7923.field_41172, class_2960.method_60656(name), class_3414.method_47908(class_2960.method_60656(name)));
	}
}
