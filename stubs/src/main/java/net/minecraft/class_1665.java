// Stand-in for Minecraft's class_1665 (PersistentProjectileEntity): an arrow with its item stack.
package net.minecraft;

/**
 * The shooter constructor ignores shotFrom here, while Minecraft keeps a copy of it as the arrow's
 * weapon.
 */
public abstract class class_1665 extends class_1676
{
	public boolean field_7588;
	public int field_7576;
	private class_1799 stack;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world)
	{
		super(type, world);
		this.stack = method_57314();
	}

	protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom)
	{
		this(type, world);
		method_57313(stack.method_7972());
		method_7432(owner);
		method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
	}

	public class_1799 method_54759()
	{
		return stack;
	}

	protected void method_57313(class_1799 stack)
	{
		this.stack = stack;
	}

	protected abstract class_1799 method_57314();

	protected class_1799 method_7445()
	{
		return stack.method_7972();
	}

	protected void method_7450(class_1309 target)
	{
	}
}
