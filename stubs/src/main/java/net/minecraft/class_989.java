// Stand-in for Minecraft's class_989 (HeldItemFeatureRenderer): draws what the entity holds at its hand.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M>
{
	public class_989(class_3883<T, M> context, class_759 heldItemRenderer)
	{
		// Ignores heldItemRenderer, which the game keeps for drawing.
		super(context);
	}
}
