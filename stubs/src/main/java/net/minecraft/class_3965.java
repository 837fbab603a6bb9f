// Stand-in for Minecraft's class_3965 (BlockHitResult): a hit on a block, or a miss.
package net.minecraft;

public class class_3965 extends class_239
{
	private final class_2338 blockPos;
	private final boolean missed;

	public class_3965(class_243 pos, class_2338 blockPos)
	{
		this(pos, blockPos, false);
	}

	private class_3965(class_243 pos, class_2338 blockPos, boolean missed)
	{
		super(pos);
		this.blockPos = blockPos;
		this.missed = missed;
	}

	/**
	 * No side is taken here; Minecraft's createMissed also takes the Direction faced.
	 */
	public static class_3965 method_17778(class_243 pos, class_2338 blockPos)
	{
		return new class_3965(pos, blockPos, true);
	}

	public class_2338 method_17777()
	{
		return blockPos;
	}

	@Override
	public class_240 method_17783()
	{
		return missed ? class_240.field_1333 : class_240.field_1332;
	}
}
