// Stand-in for Minecraft's class_1686 (PotionEntity): a thrown potion with its item.
package net.minecraft;

public class class_1686 extends class_1676
{
	private class_1799 stack = class_1799.field_8037;

	public class_1686(class_1937 world, class_1309 owner)
	{
		super(null, world);
		method_7432(owner);
		method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
	}

	public void method_16940(class_1799 stack)
	{
		this.stack = stack.method_46651(1);
	}

	public class_1799 method_7495()
	{
		return stack;
	}
}
