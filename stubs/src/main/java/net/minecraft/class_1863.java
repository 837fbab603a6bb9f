// Stand-in for Minecraft's class_1863 (RecipeManager): reads every data/*/recipe/*.json on the classpath through
// the serializer registered under its "type", and finds the first recipe of a type that matches an input.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1863
{
	private List<class_8786<?>> recipes;

	private List<class_8786<?>> recipes()
	{
		// Recipes are read on the first lookup in this stub, not on a data reload as in Minecraft.
		if (recipes == null)
		{
			recipes = new ArrayList<>();
			for (Map.Entry<class_2960, List<String>> file : class_3300.method_14488("data", "recipe", ".json").entrySet())
			{
				JsonObject json = JsonParser.parseString(file.getValue().get(0)).getAsJsonObject();
				class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_12829(json.get("type").getAsString()));
				if (serializer == null)
					throw new IllegalArgumentException("Unknown recipe serializer in " + file.getKey() + ": " + json.get("type"));
				String path = file.getKey().method_12832();
				class_2960 id = class_2960.method_60655(file.getKey().method_12836(), path.substring("recipe/".length(), path.length() - ".json".length()));
				recipes.add(new class_8786<>(id, serializer.method_53736().decode(json)));
			}
		}
		return recipes;
	}

	@SuppressWarnings("unchecked")
	public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world)
	{
		for (class_8786<?> entry : recipes())
			if (entry.comp_1933().method_17716() == type && ((T) entry.comp_1933()).method_8115(input, world))
				return Optional.of((class_8786<T>) entry);
		return Optional.empty();
	}
}
