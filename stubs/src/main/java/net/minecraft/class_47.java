// Stand-in for Minecraft's class_47 (LootContext): the random a loot roll draws from.
package net.minecraft;

public class class_47
{
	private final class_5819 random;

	public class_47(class_5819 random)
	{
		this.random = random;
	}

	public class_5819 method_294()
	{
		return random;
	}
}
