// Stand-in for Minecraft's class_1792 (Item): its settings, default components and the hooks the game calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The hooks the game calls do nothing or return fixed values here, without Minecraft's food
 * handling in use and finish-using.
 */
public class class_1792 implements class_1935
{
	final Map<class_9331<?>, Object> components;
	final int maxCount;
	final int maxDamage;
	private final class_1814 rarity;
	private String translationKey;

	public class_1792(class_1793 settings)
	{
		this.components = new LinkedHashMap<>(settings.components);
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
		this.rarity = settings.rarity;
	}

	@Override
	public class_1792 method_8389()
	{
		return this;
	}

	public class_1814 rarity()
	{
		return rarity;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand)
	{
		return class_1271.method_22430(user.method_5998(hand));
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected)
	{
	}

	/**
	 * Minecraft lets the user eat a food stack here, while this stub returns the stack untouched.
	 */
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user)
	{
		return stack;
	}

	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type)
	{
	}

	/**
	 * Always false here, while Minecraft gives a glint to any enchanted stack.
	 */
	public boolean method_7870(class_1799 stack)
	{
		return false;
	}

	public int method_7837()
	{
		return 0;
	}

	public class_1799 method_7854()
	{
		return new class_1799(this);
	}

	public String method_7876()
	{
		if (translationKey == null)
		{
			class_2960 id = class_7923.field_41178.method_10221(this);
			translationKey = "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
		}
		return translationKey;
	}

	public String method_7866(class_1799 stack)
	{
		return method_7876();
	}

	public class_2561 method_7848()
	{
		return class_2561.method_43471(method_7876());
	}

	public class_2561 method_7864(class_1799 stack)
	{
		return class_2561.method_43471(method_7866(stack));
	}

	/** Settings. */
	public static class class_1793
	{
		private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
		private int maxCount = 64;
		private int maxDamage;
		private class_1814 rarity = class_1814.field_8906;

		public <T> class_1793 method_57349(class_9331<T> type, T value)
		{
			components.put(type, value);
			return this;
		}

		public class_1793 method_7889(int maxCount)
		{
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity)
		{
			this.rarity = rarity;
			return this;
		}
	}

	/** TooltipContext. */
	public interface class_9635
	{
		float method_59531();
	}
}
