// Stand-in for Minecraft's class_120 (ConditionalLootFunction): a loot function applied when its conditions pass.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class class_120 implements class_117
{
	protected final List<class_5341> field_1047;

	protected class_120(List<class_5341> conditions)
	{
		this.field_1047 = conditions;
	}

	@Override
	public final class_1799 apply(class_1799 stack, class_47 context)
	{
		for (class_5341 condition : field_1047)
			if (!condition.test(context))
				return stack;
		return method_522(stack, context);
	}

	protected abstract class_1799 method_522(class_1799 stack, class_47 context);

	/**
	 * Nothing can add a condition to this builder, so its function always gets an empty list,
	 * whereas the game's builder collects them through conditionally.
	 */
	protected static class_121<?> method_520(Function<List<class_5341>, class_117> joiner)
	{
		return new Joining(joiner);
	}

	/** Builder: collects conditions, then makes the function. */
	public abstract static class class_121<T extends class_121<T>> implements class_117.class_118
	{
		protected final List<class_5341> conditions = new ArrayList<>();
	}

	private static final class Joining extends class_121<Joining>
	{
		private final Function<List<class_5341>, class_117> joiner;

		private Joining(Function<List<class_5341>, class_117> joiner)
		{
			this.joiner = joiner;
		}

		@Override
		public class_117 method_515()
		{
			return joiner.apply(List.copyOf(conditions));
		}
	}
}
