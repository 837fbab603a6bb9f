// Stand-in for Minecraft's class_326 (ItemColorProvider): the tint of an item's layer.
package net.minecraft;

public interface class_326
{
	int method_1704(class_1799 stack, int tintIndex);
}
