// Stand-in for Minecraft's class_55 (LootPool): rolls, conditions and entries; each roll gives one entry's stack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Each roll picks an entry uniformly and there are no bonus rolls in this stub, unlike Minecraft,
 * which picks by entry weight and adds bonus rolls from luck.
 */
public class class_55
{
	private final class_5658 rolls;
	private final List<class_5341> conditions;
	private final List<class_79> entries;

	private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries)
	{
		this.rolls = rolls;
		this.conditions = conditions;
		this.entries = entries;
	}

	public static class_56 method_347()
	{
		return new class_56();
	}

	void generate(class_47 context, List<class_1799> loot)
	{
		for (class_5341 condition : conditions)
			if (!condition.test(context))
				return;
		for (int roll = rolls.method_366(context); roll > 0 && !entries.isEmpty(); roll--)
			loot.add(entries.get(context.method_294().method_43048(entries.size())).generate(context));
	}

	/** Builder (with() taking a built entry is Fabric API's addition). */
	public static class class_56
	{
		private class_5658 rolls = class_44.method_32448(1.0F);
		private final List<class_5341> conditions = new ArrayList<>();
		private final List<class_79> entries = new ArrayList<>();

		public class_56 method_352(class_5658 rolls)
		{
			this.rolls = rolls;
			return this;
		}

		public class_56 method_356(class_5341.class_210 condition)
		{
			conditions.add(condition.build());
			return this;
		}

		public class_56 method_351(class_79.class_80 entry)
		{
			return with(entry.method_419());
		}

		public class_56 with(class_79 entry)
		{
			entries.add(entry);
			return this;
		}

		public class_55 method_355()
		{
			return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries));
		}
	}
}
