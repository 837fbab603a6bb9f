// Stand-in for Minecraft's class_1311 (SpawnGroup).
package net.minecraft;

/**
 * Only two of the game's spawn groups exist here.
 */
public enum class_1311
{
	field_6302,
	field_17715
}
