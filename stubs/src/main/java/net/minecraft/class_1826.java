// Stand-in for Minecraft's class_1826 (SpawnEggItem): an egg for an entity type, with its two colours.
package net.minecraft;

public class class_1826 extends class_1792
{
	private final class_1299<? extends class_1308> type;

	/**
	 * The colours are dropped here; the game keeps them for tinting.
	 */
	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings)
	{
		super(settings);
		this.type = type;
	}
}
