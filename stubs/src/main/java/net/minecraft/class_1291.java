// Stand-in for Minecraft's class_1291 (StatusEffect): category, colour and the hooks the game calls each tick.
package net.minecraft;

public class class_1291
{
	private final class_4081 category;
	private final int color;

	protected class_1291(class_4081 category, int color)
	{
		this.category = category;
		this.color = color;
	}

	public class_4081 method_18792()
	{
		return category;
	}

	public int method_5556()
	{
		return color;
	}

	public boolean method_5561()
	{
		return false;
	}

	public boolean method_5552(int duration, int amplifier)
	{
		return false;
	}

	public boolean method_5572(class_1309 entity, int amplifier)
	{
		return true;
	}

	public String method_5567()
	{
		// The game gives effect.unregistered_sadface for an effect with no id, whereas this reads
		// the id's parts unchecked.
		class_2960 id = class_7923.field_41174.method_10221(this);
		return "effect." + id.method_12836() + "." + id.method_12832().replace('/', '.');
	}
}
