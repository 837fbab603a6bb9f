// Stand-in for Minecraft's class_2487 (NbtCompound): named tags. Type ids: 1 byte, 3 int, 8 string, 9 list,
// 10 compound, 99 any number.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520
{
	private final Map<String, Object> entries = new LinkedHashMap<>();

	@Override
	public byte method_10711()
	{
		return 10;
	}

	private static int type(Object value)
	{
		if (value instanceof Byte)
			return 1;
		if (value instanceof Integer)
			return 3;
		if (value instanceof String)
			return 8;
		return value instanceof class_2520 tag ? tag.method_10711() : 0;
	}

	public boolean method_10573(String key, int type)
	{
		Object value = entries.get(key);
		return value != null && (type == 99 ? value instanceof Number : type(value) == type);
	}

	public void method_10569(String key, int value)
	{
		entries.put(key, value);
	}

	public int method_10550(String key)
	{
		return entries.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void method_10556(String key, boolean value)
	{
		entries.put(key, (byte) (value ? 1 : 0));
	}

	public boolean method_10577(String key)
	{
		return method_10550(key) != 0;
	}

	public void method_10582(String key, String value)
	{
		entries.put(key, value);
	}

	public String method_10558(String key)
	{
		return entries.get(key) instanceof String s ? s : "";
	}

	public class_2520 method_10566(String key, class_2520 tag)
	{
		return entries.put(key, tag) instanceof class_2520 old ? old : null;
	}

	/** getList: the list under the key when its entries have the given type (or it is empty), else an empty list. */
	public class_2499 method_10554(String key, int type)
	{
		if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.elementType() == type))
			return list;
		return new class_2499();
	}

	@Override
	public String toString()
	{
		return entries.toString();
	}
}
