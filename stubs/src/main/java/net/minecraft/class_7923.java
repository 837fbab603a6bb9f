// Stand-in for Minecraft's class_7923 (Registries): the game's registries the mod registers into or reads.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_7923
{
	/** Every registry below, in creation order (the launcher prints what each holds). */
	public static final List<class_2378<?>> REGISTRIES = new ArrayList<>();

	public static final class_2378<class_3414> field_41172 = create("sound_event");
	public static final class_2378<class_1291> field_41174 = create("mob_effect");
	public static final class_2378<class_1792> field_41178 = create("item");
	public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
	public static final class_2378<class_1842> field_41179 = create("potion");
	public static final class_2378<class_5339<?>> field_41134 = create("loot_function_type");
	public static final class_2378<class_3917<?>> field_41187 = create("menu");
	public static final class_2378<class_3956<?>> field_41188 = create("recipe_type");
	public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer");
	public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");

	private static <T> class_2378<T> create(String name)
	{
		class_2378<T> registry = new class_2378<>(class_2960.method_60656(name));
		REGISTRIES.add(registry);
		return registry;
	}
}
