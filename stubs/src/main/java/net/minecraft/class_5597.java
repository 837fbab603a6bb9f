// Stand-in for Minecraft's class_5597 (SinglePartEntityModel): a model of one part tree.
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E>
{
	public abstract class_630 method_32008();

	/** updateAnimation: keyframes are not played in the stand-in; the parts keep their pose. */
	public void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speedMultiplier)
	{
	}
}
