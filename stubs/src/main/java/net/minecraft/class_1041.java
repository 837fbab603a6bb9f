// Stand-in for Minecraft's class_1041 (Window): its size in scaled pixels.
package net.minecraft;

public class class_1041
{
	/**
	 * Fixed here; the game's follows the window size and GUI scale.
	 */
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	public int method_4486()
	{
		return scaledWidth;
	}

	public int method_4502()
	{
		return scaledHeight;
	}
}
