// Stand-in for Minecraft's class_1540 (FallingBlockEntity): a block falling as an entity.
package net.minecraft;

public class class_1540 extends class_1297
{
	private final class_2680 state;

	private class_1540(class_1937 world, class_2680 state)
	{
		super(null, world);
		this.state = state;
	}

	/** spawnFromBlock: the block leaves its place and falls from the centre of it. */
	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state)
	{
		class_1540 entity = new class_1540(world, state);
		entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		// Always air here; the game leaves the block's fluid behind.
		world.method_8501(pos, class_2246.field_10124.method_9564(), 3);
		world.method_8649(entity);
		return entity;
	}

	public class_2680 method_6962()
	{
		return state;
	}
}
