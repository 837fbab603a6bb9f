// Stand-in for Minecraft's class_5339 (LootFunctionType): a loot function's codec.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5339<T extends class_117>
{
	private final MapCodec<T> codec;

	public class_5339(MapCodec<T> codec)
	{
		this.codec = codec;
	}
}
