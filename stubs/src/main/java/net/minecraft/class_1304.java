// Stand-in for Minecraft's class_1304 (EquipmentSlot): the hand slots.
package net.minecraft;

public enum class_1304
{
	field_6173,
	field_6171
}
