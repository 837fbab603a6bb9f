// Stand-in for Minecraft's class_2902 (Heightmap).
package net.minecraft;

public final class class_2902
{
	/** Type. */
	public enum class_2903
	{
		field_13203
	}
}
