// Stand-in for Minecraft's class_6662 (SetPotionLootFunction): sets the stack's potion.
package net.minecraft;

import java.util.List;

public class class_6662 extends class_120
{
	private final class_6880<class_1842> potion;

	private class_6662(List<class_5341> conditions, class_6880<class_1842> potion)
	{
		super(conditions);
		this.potion = potion;
	}

	@Override
	protected class_1799 method_522(class_1799 stack, class_47 context)
	{
		stack.method_57379(class_9334.field_49651, stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_57403(potion));
		return stack;
	}

	public static class_120.class_121<?> method_38927(class_6880<class_1842> potion)
	{
		return method_520(conditions -> new class_6662(conditions, potion));
	}
}
