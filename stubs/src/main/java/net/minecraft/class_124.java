// Stand-in for Minecraft's class_124 (Formatting): the text colours the mod uses.
package net.minecraft;

public enum class_124
{
	field_1080
}
