// Stand-in for Minecraft's class_1657 (PlayerEntity): inventory, item cooldowns, game mode, the open screen handler.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309
{
	private final class_1661 inventory = new class_1661(this);
	private final class_1796 itemCooldownManager = new class_1796();
	private int screenHandlerSyncId;
	public class_1703 field_7512;
	public boolean creative;
	public boolean spectator;

	protected class_1657(class_1937 world)
	{
		super(null, world);
	}

	public class_1661 method_31548()
	{
		return inventory;
	}

	public class_1796 method_7357()
	{
		return itemCooldownManager;
	}

	public boolean method_7337()
	{
		return creative;
	}

	@Override
	public boolean method_7325()
	{
		return spectator;
	}

	/** dropItem: the stack falls as an item entity in front of the player. */
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership)
	{
		if (stack.method_7960())
			return null;
		// Unlike the game, the item is given no throw velocity.
		class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
		method_37908().method_8649(item);
		return item;
	}

	/** openHandledScreen: the factory makes the handler, which becomes the open one. */
	public OptionalInt method_17355(class_3908 factory)
	{
		if (factory == null)
			return OptionalInt.empty();
		screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
		class_1703 handler = factory.createMenu(screenHandlerSyncId, inventory, this);
		if (handler == null)
			return OptionalInt.empty();
		field_7512 = handler;
		return OptionalInt.of(screenHandlerSyncId);
	}
}
