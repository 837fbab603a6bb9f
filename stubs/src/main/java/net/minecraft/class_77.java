// Stand-in for Minecraft's class_77 (ItemEntry): an entry that gives one stack of an item.
package net.minecraft;

import java.util.List;

public class class_77 extends class_85
{
	private final class_1792 item;

	private class_77(class_1792 item, List<class_117> functions)
	{
		super(functions);
		this.item = item;
	}

	@Override
	protected class_1799 createStack(class_47 context)
	{
		return new class_1799(item);
	}

	public static class_85.class_86 method_411(class_1935 item)
	{
		return new class_85.class_86()
		{
			@Override
			public class_79 method_419()
			{
				return new class_77(item.method_8389(), List.copyOf(functions));
			}
		};
	}
}
