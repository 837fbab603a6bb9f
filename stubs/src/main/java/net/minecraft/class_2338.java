// Stand-in for Minecraft's class_2338 (BlockPos): the position of a block.
package net.minecraft;

public class class_2338 extends class_2382
{
	public class_2338(int x, int y, int z)
	{
		super(x, y, z);
	}

	public class_2338 method_10059(class_2382 other)
	{
		return method_10069(-other.method_10263(), -other.method_10264(), -other.method_10260());
	}

	public class_2338 method_10069(int x, int y, int z)
	{
		return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
	}

	public static class_2338 method_49638(class_2374 pos)
	{
		return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
	}
}
