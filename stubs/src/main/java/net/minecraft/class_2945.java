// Stand-in for Minecraft's class_2945 (DataTracker): an entity's tracked values (synced to clients in the game).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945
{
	private final Map<class_2940<?>, Object> values;

	private class_2945(Map<class_2940<?>, Object> values)
	{
		this.values = values;
	}

	/**
	 * entityClass is ignored here; Minecraft uses it to give each key a numeric id above those of
	 * the class's superclasses.
	 */
	public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler)
	{
		return new class_2940<>(handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data)
	{
		if (!values.containsKey(data))
			throw new IllegalArgumentException("Data not registered in this tracker");
		return (T) values.get(data);
	}

	public <T> void method_12778(class_2940<T> data, T value)
	{
		if (!values.containsKey(data))
			throw new IllegalArgumentException("Data not registered in this tracker");
		values.put(data, value);
	}

	/** Builder: collects each entity's tracked values with their starting value. */
	public static class class_9222
	{
		private final Map<class_2940<?>, Object> values = new HashMap<>();

		public <T> class_9222 method_56912(class_2940<T> data, T value)
		{
			if (values.containsKey(data))
				throw new IllegalStateException("Duplicate tracked data");
			values.put(data, value);
			return this;
		}

		public class_2945 method_56914()
		{
			return new class_2945(values);
		}
	}
}
