// Stand-in for Minecraft's class_3222 (ServerPlayerEntity): spawn point, teleport between the server's worlds, and
// the network handler the disconnect event hands on.
package net.minecraft;

public class class_3222 extends class_1657
{
	public final class_3244 field_13987 = new class_3244(this);
	private class_2338 spawnPointPosition;
	private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;

	public class_3222(class_3218 world)
	{
		super(world);
	}

	public class_2338 method_26280()
	{
		return spawnPointPosition;
	}

	public class_5321<class_1937> method_26281()
	{
		return spawnPointDimension;
	}

	/** setSpawnPoint: a null position clears it and the dimension goes back to the overworld. */
	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage)
	{
		// Angle, forced and sendMessage are ignored here; Minecraft uses them.
		this.spawnPointPosition = pos;
		this.spawnPointDimension = pos == null ? class_1937.field_25179 : dimension;
	}

	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch)
	{
		if (world != method_37908())
		{
			method_37908().removeEntity(this);
			setWorld(world);
			world.method_8649(this);
		}
		method_5814(x, y, z);
		method_36456(yaw);
		method_36457(pitch);
	}
}
