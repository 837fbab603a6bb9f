// Stand-in for DataFixerUpper's MapCodec: decodes the fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Reads a JsonObject directly, unlike DataFixerUpper's MapCodec, which decodes through DynamicOps
 * and MapLike.
 */
public interface MapCodec<A>
{
	A decode(JsonObject object);

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter)
	{
		return new RecordCodecBuilder<>(this, getter);
	}
}
