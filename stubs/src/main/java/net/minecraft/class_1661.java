// Stand-in for Minecraft's class_1661 (PlayerInventory): the 36 main slots (0 to 8 the hotbar) of a player.
package net.minecraft;

public class class_1661 implements class_1263
{
	public final class_1657 field_7546;
	private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);

	public class_1661(class_1657 player)
	{
		this.field_7546 = player;
	}

	@Override
	public int method_5439()
	{
		return main.size();
	}

	@Override
	public class_1799 method_5438(int slot)
	{
		return main.get(slot);
	}

	@Override
	public class_1799 method_5434(int slot, int amount)
	{
		return main.get(slot).method_7971(amount);
	}

	@Override
	public void method_5447(int slot, class_1799 stack)
	{
		main.set(slot, stack);
	}

	@Override
	public void method_5431()
	{
	}

	/** insertStack: merges into matching stacks, then fills empty slots; true when the whole stack went in. */
	public boolean method_7394(class_1799 stack)
	{
		// Slots are tried in index order; the game tries the selected hotbar slot and offhand
		// first.
		for (int i = 0; i < main.size() && !stack.method_7960(); i++)
		{
			class_1799 held = main.get(i);
			if (!held.method_7960() && held.method_7946() && class_1799.method_31577(held, stack))
			{
				int moved = Math.min(stack.method_7947(), Math.min(held.method_7914(), method_5444()) - held.method_7947());
				if (moved > 0)
				{
					held.method_7933(moved);
					stack.method_7934(moved);
				}
			}
		}
		for (int i = 0; i < main.size() && !stack.method_7960(); i++)
			if (main.get(i).method_7960())
				main.set(i, stack.method_7971(Math.min(stack.method_7914(), method_5444())));
		return stack.method_7960();
	}

	/** offerOrDrop: what does not fit is dropped by the player. */
	public void method_7398(class_1799 stack)
	{
		if (!method_7394(stack))
			field_7546.method_7328(stack, false);
	}
}
