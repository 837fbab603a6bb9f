// Stand-in for Minecraft's class_5132 (DefaultAttributeContainer): an entity type's base attribute values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132
{
	final Map<class_6880<class_1320>, Double> values;

	private class_5132(Map<class_6880<class_1320>, Double> values)
	{
		this.values = values;
	}

	public boolean method_27310(class_6880<class_1320> attribute)
	{
		return values.containsKey(attribute);
	}

	public double method_26864(class_6880<class_1320> attribute)
	{
		Double value = values.get(attribute);
		if (value == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return value;
	}

	/** Builder. */
	public static class class_5133
	{
		private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

		public class_5133 method_26868(class_6880<class_1320> attribute, double value)
		{
			values.put(attribute, value);
			return this;
		}

		/**
		 * The builder stays usable after this; Minecraft's marks itself unmodifiable and throws on
		 * later changes.
		 */
		public class_5132 method_26866()
		{
			return new class_5132(new LinkedHashMap<>(values));
		}
	}
}
