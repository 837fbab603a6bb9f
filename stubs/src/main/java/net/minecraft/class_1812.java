// Stand-in for Minecraft's class_1812 (PotionItem): drinking gives the stack's potion effects and leaves a bottle.
package net.minecraft;

public class class_1812 extends class_1792
{
	public class_1812(class_1793 settings)
	{
		super(settings);
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user)
	{
		if (!world.field_9236)
			for (class_1293 effect : stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_57397())
				user.method_6092(new class_1293(effect));
		stack.method_7934(1);
		// Unlike the game, a leftover stack yields no bottle.
		return stack.method_7960() ? new class_1799(class_1802.field_8469) : stack;
	}
}
