// Stand-in for Minecraft's class_3218 (ServerWorld): a world of a server, under its dimension key.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425
{
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> key)
	{
		super(false);
		this.server = server;
		server.worlds.put(key, this);
	}

	@Override
	public MinecraftServer method_8503()
	{
		return server;
	}

	@Override
	public class_3218 method_8410()
	{
		return this;
	}

	/** spawnParticles: sent to the players that watch; the count sent (none here). */
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed)
	{
		return 0;
	}
}
