// Stand-in for Minecraft's class_3887 (FeatureRenderer): an extra layer drawn on an entity.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>>
{
	private final class_3883<T, M> context;

	protected class_3887(class_3883<T, M> context)
	{
		this.context = context;
	}
}
