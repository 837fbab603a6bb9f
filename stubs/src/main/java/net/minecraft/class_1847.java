// Stand-in for Minecraft's class_1847 (Potions): the vanilla potions the mod names, registered under their ids.
package net.minecraft;

public final class class_1847
{
	public static final class_6880<class_1842> field_8991 = register("water");
	public static final class_6880<class_1842> field_8967 = register("mundane");
	public static final class_6880<class_1842> field_8985 = register("thick");
	public static final class_6880<class_1842> field_8999 = register("awkward");
	public static final class_6880<class_1842> field_8963 = register("healing");
	public static final class_6880<class_1842> field_8980 = register("strong_healing");
	public static final class_6880<class_1842> field_8988 = register("long_turtle_master");
	public static final class_6880<class_1842> field_8977 = register("strong_turtle_master");

	private static class_6880<class_1842> register(String name)
	{
		// Every potion here is registered with no effects, unlike Minecraft, where healing and
		// turtle master potions carry theirs.
		return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(name), new class_1842());
	}
}
