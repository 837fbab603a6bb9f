// Stand-in for Minecraft's class_2248 (Block): blast resistance, its one block state, and the ticks the game
// passes on to it.
package net.minecraft;

public class class_2248
{
	private static final class_3610 NO_FLUID = new class_3610(true);
	private final float blastResistance;
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(float blastResistance)
	{
		this.blastResistance = blastResistance;
	}

	public float method_9520()
	{
		return blastResistance;
	}

	public final class_2680 method_9564()
	{
		return defaultState;
	}

	/** hasRandomTicks. */
	public boolean method_9542(class_2680 state)
	{
		// Always false here, where the game asks the block's settings.
		return false;
	}

	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
	{
	}

	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
	{
	}

	public class_3610 method_9545(class_2680 state)
	{
		return NO_FLUID;
	}
}
