// Stand-in for Minecraft's class_6395 (ClampedModelPredicateProvider): a number an item model picks its variant by.
package net.minecraft;

public interface class_6395
{
	float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
