// Stand-in for Minecraft's class_1799 (ItemStack): an item, a count, damage and the stack's components (starting
// from the item's default components).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Damage is a plain field here, outside the component map, whereas Minecraft keeps it as a data
 * component.
 */
public final class class_1799
{
	public static final class_1799 field_8037 = new class_1799(null, 0);
	/** CODEC: {"id": "namespace:path", "count": n}, count 1 when left out. */
	public static final Codec<class_1799> field_24671 = json ->
	{
		// Any components entry in the JSON is ignored here, while Minecraft's codec reads it.
		class_2960 id = class_2960.method_12829(json.getAsJsonObject().get("id").getAsString());
		class_1792 item = id == null ? null : class_7923.field_41178.method_10223(id);
		if (item == null || item == class_1802.field_8162)
			throw new IllegalArgumentException("Unknown or empty item: " + json);
		return new class_1799(item, json.getAsJsonObject().has("count") ? json.getAsJsonObject().get("count").getAsInt() : 1);
	};
	public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {};
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components;
	private int count;
	private int damage;

	public class_1799(class_1935 item)
	{
		this(item, 1);
	}

	public class_1799(class_1935 item, int count)
	{
		this.item = item == null ? null : item.method_8389();
		this.count = count;
		this.components = this.item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(this.item.components);
	}

	public class_1792 method_7909()
	{
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_7960()
	{
		return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
	}

	public int method_7947()
	{
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count)
	{
		this.count = count;
	}

	public void method_7933(int amount)
	{
		method_7939(count + amount);
	}

	public void method_7934(int amount)
	{
		method_7933(-amount);
	}

	/**
	 * Reads the item's setting, so a max stack size set on one stack has no effect here, unlike in
	 * Minecraft.
	 */
	public int method_7914()
	{
		return method_7960() ? 64 : item.maxCount;
	}

	public boolean method_7946()
	{
		return method_7914() > 1 && damage == 0;
	}

	public int method_7919()
	{
		return damage;
	}

	/** damage: wears the stack; it breaks (loses one item) when the damage reaches the item's maximum. */
	public void method_7970(int amount, class_1309 entity, class_1304 slot)
	{
		// Unlike Minecraft, this stub does not exempt creative-mode players and never lets
		// Unbreaking reduce the amount.
		if (method_7960() || item.maxDamage <= 0)
			return;
		damage += amount;
		if (damage >= item.maxDamage)
		{
			method_7934(1);
			damage = 0;
		}
	}

	public class_1799 method_7972()
	{
		return method_46651(count);
	}

	public class_1799 method_46651(int count)
	{
		if (method_7960())
			return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		copy.damage = damage;
		return copy;
	}

	/** split: takes up to the amount off this stack into a new one. */
	public class_1799 method_7971(int amount)
	{
		int taken = Math.min(amount, method_7947());
		class_1799 part = method_46651(taken);
		method_7934(taken);
		return part;
	}

	public boolean method_31573(class_6862<class_1792> tag)
	{
		return tag.contains(class_7923.field_41178.method_10221(method_7909()));
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type)
	{
		return (T) components.get(type);
	}

	public <T> T method_57825(class_9331<? extends T> type, T fallback)
	{
		T value = method_57824(type);
		return value != null ? value : fallback;
	}

	public boolean method_57826(class_9331<?> type)
	{
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value)
	{
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57381(class_9331<? extends T> type)
	{
		return (T) components.remove(type);
	}

	public static boolean method_7984(class_1799 a, class_1799 b)
	{
		return a.method_7909() == b.method_7909();
	}

	/** areItemsAndComponentsEqual. */
	public static boolean method_31577(class_1799 a, class_1799 b)
	{
		if (a.method_7960() || b.method_7960())
			return a.method_7960() && b.method_7960();
		return a.item == b.item && a.damage == b.damage && a.components.equals(b.components);
	}

	/** areEqual: same item, count, damage and components. */
	public static boolean method_7973(class_1799 a, class_1799 b)
	{
		return a == b || a.method_7947() == b.method_7947() && method_31577(a, b);
	}

	@Override
	public String toString()
	{
		return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
	}
}
