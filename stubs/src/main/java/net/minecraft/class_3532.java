// Stand-in for Minecraft's class_3532 (MathHelper).
package net.minecraft;

public final class class_3532
{
	public static float method_15363(float value, float min, float max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static int method_15375(float value)
	{
		return (int) Math.floor(value);
	}

	public static int method_15386(float value)
	{
		return (int) Math.ceil(value);
	}
}
