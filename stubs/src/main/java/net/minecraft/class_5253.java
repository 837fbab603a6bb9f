// Stand-in for Minecraft's class_5253 (ColorHelper).
package net.minecraft;

public final class class_5253
{
	/** Argb: colours packed as 0xAARRGGBB. */
	public static final class class_5254
	{
		public static int method_57174(int rgb)
		{
			return rgb | 0xFF000000;
		}
	}
}
