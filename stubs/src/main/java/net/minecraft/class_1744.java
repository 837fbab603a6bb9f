// Stand-in for Minecraft's class_1744 (ArrowItem): an item a bow shoots.
package net.minecraft;

public class class_1744 extends class_1792
{
	public class_1744(class_1793 settings)
	{
		super(settings);
	}

	/** createArrow: the vanilla arrow entities are not part of the stand-in. */
	public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, class_1799 shotFrom)
	{
		throw new UnsupportedOperationException("vanilla arrow entities are not stood in for");
	}
}
