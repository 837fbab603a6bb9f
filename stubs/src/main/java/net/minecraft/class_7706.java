// Stand-in for Minecraft's class_7706 (ItemGroups): the keys of the creative tabs the mod adds to.
package net.minecraft;

public final class class_7706
{
	public static final class_5321<class_1761> field_40202 = key("combat");
	public static final class_5321<class_1761> field_41061 = key("food_and_drink");
	public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
	public static final class_5321<class_1761> field_40205 = key("spawn_eggs");

	private static class_5321<class_1761> key(String name)
	{
		return class_5321.of("item_group", class_2960.method_60656(name));
	}
}
