// Stand-in for Minecraft's class_9139 (PacketCodec): how a value crosses the network; networking is not rebuilt,
// so a packet codec here only stands for one.
package net.minecraft;

import com.mojang.datafixers.util.Function5;

import java.util.function.Function;

public interface class_9139<B, V>
{
	static <B, C, T1, T2, T3, T4, T5> class_9139<B, C> method_56906(class_9139<? super B, T1> codec1, Function<C, T1> from1, class_9139<? super B, T2> codec2, Function<C, T2> from2, class_9139<? super B, T3> codec3, Function<C, T3> from3, class_9139<? super B, T4> codec4, Function<C, T4> from4, class_9139<? super B, T5> codec5, Function<C, T5> from5, Function5<T1, T2, T3, T4, T5, C> to)
	{
		return new class_9139<>() {};
	}
}
