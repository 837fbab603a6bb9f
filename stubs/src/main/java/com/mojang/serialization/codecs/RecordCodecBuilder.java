// Stand-in for DataFixerUpper's RecordCodecBuilder: a field codec with its getter, and the grouping of fields into a
// constructor call.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F>
{
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter)
	{
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder)
	{
		return builder.apply(new Instance<>()).codec;
	}

	/**
	 * This stub has only one- and five-field groups, where DataFixerUpper's Instance offers group
	 * for one to sixteen fields. The stored getter is never read here, since this stub only
	 * decodes.
	 */
	public static final class Instance<O>
	{
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1)
		{
			return new P1<>(f1);
		}

		public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5)
		{
			return new P5<>(f1, f2, f3, f4, f5);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1)
	{
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor)
		{
			return new RecordCodecBuilder<>(object -> constructor.apply(f1.codec.decode(object)), Function.identity());
		}
	}

	public record P5<O, F1, F2, F3, F4, F5>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5)
	{
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> constructor)
		{
			return new RecordCodecBuilder<>(object -> constructor.apply(f1.codec.decode(object), f2.codec.decode(object), f3.codec.decode(object), f4.codec.decode(object), f5.codec.decode(object)), Function.identity());
		}
	}
}
