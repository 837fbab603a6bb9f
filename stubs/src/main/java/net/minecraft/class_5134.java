// Stand-in for Minecraft's class_5134 (EntityAttributes): the attributes the mod names, with their vanilla fallbacks.
package net.minecraft;

public final class class_5134
{
	public static final class_6880<class_1320> field_23716 = create("generic.max_health", 20.0);
	public static final class_6880<class_1320> field_23717 = create("generic.follow_range", 32.0);
	public static final class_6880<class_1320> field_23719 = create("generic.movement_speed", 0.7);

	private static class_6880<class_1320> create(String name, double fallback)
	{
		return new class_6880.class_6883<>(class_5321.of("attribute", class_2960.method_60656(name)), new class_1320(fallback));
	}
}
