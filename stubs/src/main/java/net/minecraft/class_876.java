// Stand-in for Minecraft's class_876 (ProjectileEntityRenderer).
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T>
{
	protected class_876(class_5617.class_5618 context)
	{
		super(context);
	}
}
