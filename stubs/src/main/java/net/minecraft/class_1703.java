// Stand-in for Minecraft's class_1703 (ScreenHandler): slots, the cursor stack, pickup and quick-move clicks, and
// inserting into a slot range as the game does.
package net.minecraft;

/**
 * Clicks here never ask whether a slot lets the player take from it, a check Minecraft makes
 * before a pickup.
 */
public abstract class class_1703
{
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	private final class_3917<?> type;
	public final int field_7763;
	private class_1799 cursorStack = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId)
	{
		this.type = type;
		this.field_7763 = syncId;
	}

	public class_3917<?> method_17358()
	{
		return type;
	}

	protected class_1735 method_7621(class_1735 slot)
	{
		field_7761.add(slot);
		return slot;
	}

	public class_1799 method_34255()
	{
		return cursorStack;
	}

	public abstract boolean method_7597(class_1657 player);

	public abstract class_1799 method_7601(class_1657 player, int slot);

	/**
	 * Does nothing here, while Minecraft's version sends the changed contents to the client.
	 */
	public void method_7609(class_1263 inventory)
	{
	}

	/** onSlotClick: button 0 is a left click, 1 a right click; slot -999 is outside the screen. */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player)
	{
		if (actionType == class_1713.field_7794)
		{
			if (slotIndex < 0)
				return;
			class_1735 slot = field_7761.get(slotIndex);
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved))
				moved = method_7601(player, slotIndex);
			return;
		}
		if (slotIndex == -999)
		{
			if (!cursorStack.method_7960())
				player.method_7328(button == 0 ? cursorStack : cursorStack.method_7971(1), true);
			if (button == 0)
				cursorStack = class_1799.field_8037;
			return;
		}
		if (slotIndex < 0)
			return;
		class_1735 slot = field_7761.get(slotIndex);
		class_1799 held = slot.method_7677();
		if (cursorStack.method_7960())
		{
			if (held.method_7960())
				return;
			class_1799 taken = slot.method_7671(button == 0 ? held.method_7947() : (held.method_7947() + 1) / 2);
			cursorStack = taken;
			slot.method_7667(player, taken);
		}
		else if (slot.method_7680(cursorStack))
		{
			int limit = slot.method_7676(cursorStack);
			if (held.method_7960())
				slot.method_53512(cursorStack.method_7971(Math.min(button == 0 ? cursorStack.method_7947() : 1, limit)));
			else if (class_1799.method_31577(held, cursorStack))
			{
				int moved = Math.min(button == 0 ? cursorStack.method_7947() : 1, limit - held.method_7947());
				if (moved > 0)
				{
					held.method_7933(moved);
					cursorStack.method_7934(moved);
					slot.method_7668();
				}
			}
			else if (cursorStack.method_7947() <= limit)
			{
				slot.method_53512(cursorStack);
				cursorStack = held;
			}
		}
		else if (!held.method_7960() && class_1799.method_31577(held, cursorStack) && held.method_7947() + cursorStack.method_7947() <= cursorStack.method_7914())
		{
			// Here a slot stack is taken only when all of it fits on the cursor, whereas Minecraft
			// takes as many as fit.
			class_1799 taken = slot.method_7671(held.method_7947());
			cursorStack.method_7933(taken.method_7947());
			slot.method_7667(player, taken);
		}
		if (cursorStack.method_7960())
			cursorStack = class_1799.field_8037;
	}

	/** insertItem: merges into matching stacks, then into the first empty slot that takes it; true if any moved. */
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast)
	{
		boolean moved = false;
		if (stack.method_7946())
		{
			for (int i = fromLast ? endIndex - 1 : startIndex; !stack.method_7960() && i >= startIndex && i < endIndex; i += fromLast ? -1 : 1)
			{
				class_1735 slot = field_7761.get(i);
				class_1799 target = slot.method_7677();
				if (!target.method_7960() && class_1799.method_31577(stack, target))
				{
					int room = slot.method_7676(target) - target.method_7947();
					int amount = Math.min(room, stack.method_7947());
					if (amount > 0)
					{
						target.method_7933(amount);
						stack.method_7934(amount);
						slot.method_7668();
						moved = true;
					}
				}
			}
		}
		for (int i = fromLast ? endIndex - 1 : startIndex; !stack.method_7960() && i >= startIndex && i < endIndex; i += fromLast ? -1 : 1)
		{
			class_1735 slot = field_7761.get(i);
			if (!slot.method_7681() && slot.method_7680(stack))
			{
				slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
				moved = true;
				break;
			}
		}
		return moved;
	}

	/** onClosed: the cursor stack goes back to the player. */
	public void method_7595(class_1657 player)
	{
		if (!cursorStack.method_7960())
		{
			// The cursor stack always goes to the inventory here; Minecraft drops it instead for a
			// dead or disconnected player, and acts only on the server.
			player.method_31548().method_7398(cursorStack);
			cursorStack = class_1799.field_8037;
		}
	}
}
