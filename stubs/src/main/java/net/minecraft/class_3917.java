// Stand-in for Minecraft's class_3917 (ScreenHandlerType): makes a screen handler for a sync id and inventory.
package net.minecraft;

public class class_3917<T extends class_1703>
{
	private final class_3918<T> factory;

	public class_3917(class_3918<T> factory, class_7699 requiredFeatures)
	{
		this.factory = factory;
	}

	public T method_17390(int syncId, class_1661 playerInventory)
	{
		return factory.create(syncId, playerInventory);
	}

	/** Factory. */
	public interface class_3918<T extends class_1703>
	{
		T create(int syncId, class_1661 playerInventory);
	}
}
