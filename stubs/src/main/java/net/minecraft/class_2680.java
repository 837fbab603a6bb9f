// Stand-in for Minecraft's class_2680 (BlockState): a block's state, passing its questions and ticks to the block.
package net.minecraft;

public class class_2680
{
	private final class_2248 block;

	class_2680(class_2248 block)
	{
		this.block = block;
	}

	public class_2248 method_26204()
	{
		return block;
	}

	public boolean method_27852(class_2248 block)
	{
		return this.block == block;
	}

	public boolean method_26215()
	{
		return block == class_2246.field_10124;
	}

	public class_3610 method_26227()
	{
		return block.method_9545(this);
	}

	public boolean method_26229()
	{
		return block.method_9542(this);
	}

	/** hasBlockEntity: no block here holds a block entity. */
	public boolean method_31709()
	{
		return false;
	}

	public void method_26199(class_3218 world, class_2338 pos, class_5819 random)
	{
		block.method_9514(this, world, pos, random);
	}

	public void method_26192(class_3218 world, class_2338 pos, class_5819 random)
	{
		block.method_9588(this, world, pos, random);
	}
}
