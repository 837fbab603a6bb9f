// Stand-in for Minecraft's class_1308 (MobEntity): goal and target selectors, navigation, look control and target.
// Goals are kept, not run.
package net.minecraft;

public abstract class class_1308 extends class_1309
{
	public final class_1355 field_6201 = new class_1355();
	public final class_1355 field_6185 = new class_1355();
	private final class_1408 navigation = new class_1408();
	private final class_1333 lookControl = new class_1333();
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world)
	{
		super(type, world);
		if (world != null && !world.field_9236)
			this.method_5959();
	}

	protected void method_5959()
	{
	}

	public static class_5132.class_5133 method_26828()
	{
		// This returns an empty builder, while the game's builder starts from the living-entity
		// attributes plus a follow range of 16.
		return new class_5132.class_5133();
	}

	public class_1408 method_5942()
	{
		return navigation;
	}

	public class_1333 method_5988()
	{
		return lookControl;
	}

	public class_1309 method_5968()
	{
		return target;
	}

	public void method_5980(class_1309 target)
	{
		this.target = target;
	}

	public boolean method_6510()
	{
		return false;
	}

	public boolean method_5961()
	{
		return false;
	}
}
