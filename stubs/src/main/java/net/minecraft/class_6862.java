// Stand-in for Minecraft's class_6862 (TagKey): a tag of a registry. Its members are the game's own plus every
// data/*/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class class_6862<T>
{
	private final String registry;
	private final class_2960 id;
	private final Set<class_2960> members;
	private boolean loaded;

	class_6862(String registry, class_2960 id, class_2960... gameMembers)
	{
		this.registry = registry;
		this.id = id;
		this.members = new HashSet<>(List.of(gameMembers));
	}

	public synchronized boolean contains(class_2960 entry)
	{
		if (!loaded)
		{
			loaded = true;
			class_2960 file = class_2960.method_60655(id.method_12836(), "tags/" + registry + "/" + id.method_12832() + ".json");
			// Unlike the game, replace, #tag and object entries go unhandled.
			for (String json : class_3300.method_14488("data", "tags/" + registry, ".json").getOrDefault(file, List.of()))
				for (JsonElement value : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("values"))
					members.add(class_2960.method_12829(value.getAsString()));
		}
		return members.contains(entry);
	}
}
