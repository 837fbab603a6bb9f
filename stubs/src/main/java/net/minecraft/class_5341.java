// Stand-in for Minecraft's class_5341 (LootCondition): a test on the loot context.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47>
{
	/** CODEC: the conditions read from data ("minecraft:random_chance" with its "chance"). */
	Codec<class_5341> field_51809 = json ->
	{
		String type = json.getAsJsonObject().get("condition").getAsString();
		// Unlike the game, only random_chance parses here.
		if (!class_2960.method_60656("random_chance").equals(class_2960.method_12829(type)))
			throw new IllegalArgumentException("Unknown loot condition: " + type);
		return new class_219(json.getAsJsonObject().get("chance").getAsFloat());
	};

	/** Builder. */
	interface class_210
	{
		class_5341 build();
	}
}
