// Stand-in for Minecraft's class_1317 (SpawnRestriction): each entity type's placement rule and spawn predicate.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one spawn entry per entity type. For an unregistered type, the location and heightmap
 * getters give null in this stub, whereas Minecraft falls back to an unrestricted location and the
 * MOTION_BLOCKING_NO_LEAVES heightmap.
 */
public final class class_1317
{
	private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

	private record Entry(class_9168 location, class_2902.class_2903 heightmap, class_4306<?> predicate)
	{
	}

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate)
	{
		if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null)
			throw new IllegalStateException("Spawn restriction for " + class_7923.field_41177.method_10221(type) + " is already registered");
	}

	public static class_9168 method_6159(class_1299<?> type)
	{
		Entry entry = RESTRICTIONS.get(type);
		return entry == null ? null : entry.location();
	}

	public static class_2902.class_2903 method_6160(class_1299<?> type)
	{
		Entry entry = RESTRICTIONS.get(type);
		return entry == null ? null : entry.heightmap();
	}

	/** canSpawn: the registered predicate decides; a type with none may spawn. */
	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random)
	{
		Entry entry = RESTRICTIONS.get(type);
		return entry == null || ((class_4306<T>) entry.predicate()).test(type, world, reason, pos, random);
	}

	/** SpawnPredicate. */
	public interface class_4306<T extends class_1297>
	{
		boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
