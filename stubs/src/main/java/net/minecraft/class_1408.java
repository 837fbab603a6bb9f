// Stand-in for Minecraft's class_1408 (EntityNavigation): remembers where the mob was told to go; no pathfinding.
package net.minecraft;

public class class_1408
{
	public class_243 target;
	public double speed;

	public boolean method_6337(double x, double y, double z, double speed)
	{
		this.target = new class_243(x, y, z);
		this.speed = speed;
		// Always accepted, where the game returns false when no path is found.
		return true;
	}

	public void method_6340()
	{
		this.target = null;
	}

	public boolean method_6357()
	{
		return target == null;
	}
}
