// Stand-in for Minecraft's class_52 (LootTable): pools that each roll into the loot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52
{
	private final List<class_55> pools;

	private class_52(List<class_55> pools)
	{
		this.pools = pools;
	}

	public int poolCount()
	{
		return pools.size();
	}

	/** The stacks the table gives for one roll of each pool. */
	public List<class_1799> generate(class_47 context)
	{
		List<class_1799> loot = new ArrayList<>();
		for (class_55 pool : pools)
			pool.generate(context, loot);
		return loot;
	}

	/** Builder (pool(LootPool) is Fabric API's addition). */
	public static class class_53
	{
		private final List<class_55> pools = new ArrayList<>();

		public class_53 pool(class_55 pool)
		{
			pools.add(pool);
			return this;
		}

		public class_52 method_338()
		{
			return new class_52(List.copyOf(pools));
		}
	}
}
