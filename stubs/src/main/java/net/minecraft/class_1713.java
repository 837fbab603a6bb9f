// Stand-in for Minecraft's class_1713 (SlotActionType): the clicks the stand-in handler answers.
package net.minecraft;

/**
 * Only two of the game's action types exist here.
 */
public enum class_1713
{
	field_7790,
	field_7794
}
