// Stand-in for Minecraft's class_5658 (LootNumberProvider).
package net.minecraft;

public interface class_5658
{
	int method_366(class_47 context);
}
