// Stand-in for Minecraft's class_79 (LootPoolEntry): what a pool roll gives.
package net.minecraft;

public abstract class class_79
{
	abstract class_1799 generate(class_47 context);

	/** Builder. */
	public abstract static class class_80
	{
		public abstract class_79 method_419();
	}
}
