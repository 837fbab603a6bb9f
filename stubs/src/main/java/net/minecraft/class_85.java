// Stand-in for Minecraft's class_85 (LeafEntry): an entry whose stack passes through its loot functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no weight, quality or conditions of its own in this stub, unlike Minecraft's leaf entry.
 */
public abstract class class_85 extends class_79
{
	private final List<class_117> functions;

	protected class_85(List<class_117> functions)
	{
		this.functions = functions;
	}

	protected abstract class_1799 createStack(class_47 context);

	@Override
	final class_1799 generate(class_47 context)
	{
		class_1799 stack = createStack(context);
		for (class_117 function : functions)
			stack = function.apply(stack, context);
		return stack;
	}

	/** Builder. */
	public abstract static class class_86 extends class_79.class_80
	{
		protected final List<class_117> functions = new ArrayList<>();

		public class_86 method_438(class_117.class_118 function)
		{
			functions.add(function.method_515());
			return this;
		}
	}
}
