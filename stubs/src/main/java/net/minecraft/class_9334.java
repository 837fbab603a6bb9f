// Stand-in for Minecraft's class_9334 (DataComponentTypes): the vanilla component types the mod names.
package net.minecraft;

public final class class_9334
{
	public static final class_9331<class_2561> field_49631 = register("custom_name");
	public static final class_9331<class_1844> field_49651 = register("potion_contents");

	private static <T> class_9331<T> register(String name)
	{
		return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(name), class_9331.<T>method_57873().method_57880());
	}
}
