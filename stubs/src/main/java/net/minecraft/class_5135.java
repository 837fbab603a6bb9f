// Stand-in for Minecraft's class_5135 (DefaultAttributeRegistry): the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135
{
	private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

	public static void put(class_1299<?> type, class_5132 container)
	{
		if (DEFAULTS.putIfAbsent(type, container) != null)
			throw new IllegalStateException("Duplicate default attributes for " + class_7923.field_41177.method_10221(type));
	}

	public static class_5132 method_26873(class_1299<?> type)
	{
		return DEFAULTS.get(type);
	}
}
