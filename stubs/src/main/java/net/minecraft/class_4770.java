// Stand-in for Minecraft's class_4770 (AbstractFireBlock).
package net.minecraft;

public abstract class class_4770 extends class_2248
{
	protected class_4770(float blastResistance)
	{
		super(blastResistance);
	}
}
