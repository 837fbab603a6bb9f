// Stand-in for Minecraft's class_2499 (NbtList): a list of tags.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520
{
	private final List<class_2520> tags = new ArrayList<>();

	@Override
	public byte method_10711()
	{
		return 9;
	}

	int elementType()
	{
		return tags.isEmpty() ? 0 : tags.get(0).method_10711();
	}

	@Override
	public class_2520 get(int index)
	{
		return tags.get(index);
	}

	@Override
	public int size()
	{
		return tags.size();
	}

	/**
	 * Takes any tag type; Minecraft throws when it differs from the list's element type.
	 */
	@Override
	public void add(int index, class_2520 tag)
	{
		tags.add(index, tag);
	}

	@Override
	public class_2520 set(int index, class_2520 tag)
	{
		return tags.set(index, tag);
	}

	@Override
	public class_2520 remove(int index)
	{
		return tags.remove(index);
	}

	public class_2487 method_10602(int index)
	{
		return index < tags.size() && tags.get(index) instanceof class_2487 compound ? compound : new class_2487();
	}
}
