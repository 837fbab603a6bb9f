// Stand-in for Minecraft's class_1944 (LightType).
package net.minecraft;

public enum class_1944
{
	field_9284,
	field_9282
}
