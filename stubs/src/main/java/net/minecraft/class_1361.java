// Stand-in for Minecraft's class_1361 (LookAtEntityGoal).
package net.minecraft;

/**
 * The mob and range are ignored, and the goal never starts.
 */
public class class_1361 extends class_1352
{
	public final Class<? extends class_1309> targetType;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range)
	{
		this.targetType = targetType;
	}
}
