// Stand-in for Minecraft's class_1856 (Ingredient): the items or item tags a recipe slot accepts.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856
{
	public static final class_1856 field_9017 = new class_1856(List.of());
	/** DISALLOW_EMPTY_CODEC: {"item": id}, {"tag": id}, or a non-empty list of those. */
	public static final Codec<class_1856> field_46096 = json ->
	{
		List<Predicate<class_1792>> entries = new ArrayList<>();
		for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json))
			entries.add(entry(element.getAsJsonObject()));
		if (entries.isEmpty())
			throw new IllegalArgumentException("Item array cannot be empty, at least one item must be defined");
		return new class_1856(entries);
	};
	public static final class_9139<class_9129, class_1856> field_48355 = new class_9139<>() {};
	private final List<Predicate<class_1792>> entries;

	private class_1856(List<Predicate<class_1792>> entries)
	{
		this.entries = entries;
	}

	private static Predicate<class_1792> entry(JsonObject json)
	{
		if (json.has("item"))
		{
			class_1792 item = class_7923.field_41178.method_10223(class_2960.method_12829(json.get("item").getAsString()));
			if (item == null || item == class_1802.field_8162)
				throw new IllegalArgumentException("Unknown or empty item: " + json);
			return candidate -> candidate == item;
		}
		if (json.has("tag"))
		{
			class_6862<class_1792> tag = new class_6862<>("item", class_2960.method_12829(json.get("tag").getAsString()));
			return candidate -> tag.contains(class_7923.field_41178.method_10221(candidate));
		}
		throw new IllegalArgumentException("Expected item or tag: " + json);
	}

	/** test: an empty ingredient takes only an empty stack. */
	public boolean method_8093(class_1799 stack)
	{
		if (stack == null)
			return false;
		if (method_8103())
			return stack.method_7960();
		return entries.stream().anyMatch(entry -> entry.test(stack.method_7909()));
	}

	public boolean method_8103()
	{
		return entries.isEmpty();
	}
}
