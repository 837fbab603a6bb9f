// Stand-in for Minecraft's class_1676 (ProjectileEntity): owner and launch velocity.
package net.minecraft;

public abstract class class_1676 extends class_1297
{
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world)
	{
		super(type, world);
	}

	public void method_7432(class_1297 owner)
	{
		this.owner = owner;
	}

	public class_1297 method_24921()
	{
		return owner;
	}

	public class_1297 method_37225()
	{
		return owner != null ? owner : this;
	}

	/** setVelocity: along the direction at the given speed (no random spread here). */
	public void method_7485(double x, double y, double z, float speed, float divergence)
	{
		method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
	}

	/** setVelocity: along where the shooter looks. */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence)
	{
		double rad = Math.PI / 180.0;
		// The shooter's own motion is not added, as it is in the game.
		method_7485(-Math.sin(yaw * rad) * Math.cos(pitch * rad), -Math.sin((pitch + roll) * rad), Math.cos(yaw * rad) * Math.cos(pitch * rad), speed, divergence);
	}

	/** onCollision: the game calls it when the projectile hits something. */
	protected void method_7488(class_239 hitResult)
	{
	}
}
