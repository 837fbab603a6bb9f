// Stand-in for Minecraft's class_3244 (ServerPlayNetworkHandler): the connection of a server player.
package net.minecraft;

public class class_3244
{
	private final class_3222 player;

	public class_3244(class_3222 player)
	{
		this.player = player;
	}

	public class_3222 method_32311()
	{
		return player;
	}
}
