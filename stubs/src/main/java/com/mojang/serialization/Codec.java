// Stand-in for DataFixerUpper's Codec: here a codec decodes Gson JSON, throwing on input it cannot read.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public interface Codec<A>
{
	/**
	 * In this stub, decode takes Gson JSON and returns the value or throws. DataFixerUpper's
	 * decode instead takes a DynamicOps and an input and reports errors inside the DataResult it
	 * returns.
	 */
	A decode(JsonElement json);

	Codec<Boolean> BOOL = json ->
	{
		if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isBoolean())
			throw new IllegalArgumentException("Not a boolean: " + json);
		return json.getAsBoolean();
	};

	Codec<Integer> INT = json ->
	{
		if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber())
			throw new IllegalArgumentException("Not a number: " + json);
		return json.getAsInt();
	};

	static <A> Codec<A> unit(A value)
	{
		return json -> value;
	}

	/** The first codec, or the second where the first cannot read the input. */
	static <A> Codec<A> withAlternative(Codec<A> primary, Codec<? extends A> alternative)
	{
		return json ->
		{
			try
			{
				return primary.decode(json);
			}
			catch (RuntimeException e)
			{
				return alternative.decode(json);
			}
		};
	}

	default Codec<List<A>> listOf()
	{
		return json ->
		{
			if (!json.isJsonArray())
				throw new IllegalArgumentException("Not a list: " + json);
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> list.add(decode(element)));
			return list;
		};
	}

	default MapCodec<A> fieldOf(String name)
	{
		return object ->
		{
			if (!object.has(name))
				throw new IllegalArgumentException("No key " + name + " in " + object);
			return decode(object.get(name));
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue)
	{
		return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
	}
}
