// Stand-in for Minecraft's class_1352 (Goal): an AI goal; goals are kept by their selector, not run.
package net.minecraft;

public abstract class class_1352
{
	/**
	 * Never starts here, where the game's Goal leaves this abstract.
	 */
	public boolean method_6264()
	{
		return false;
	}
}
