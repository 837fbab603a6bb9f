// Stand-in for Minecraft's class_7225 (RegistryWrapper).
package net.minecraft;

public interface class_7225<T>
{
	/** WrapperLookup: the registries a recipe may look into. */
	interface class_7874
	{
	}
}
