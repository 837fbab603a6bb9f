// Stand-in for Minecraft's class_1333 (LookControl): remembers what the mob looks at.
package net.minecraft;

public class class_1333
{
	public class_1297 lookAt;

	/**
	 * Only remembers the target; unlike the game, the head never turns.
	 */
	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange)
	{
		this.lookAt = entity;
	}
}
