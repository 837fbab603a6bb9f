// Stand-in for Minecraft's class_5250 (MutableText): a literal or a translation key with arguments, and a style.
// Keys are translated through every assets/*/lang/en_us.json on the classpath; an unknown key stays as it is.
package net.minecraft;

import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561
{
	private static Map<String, String> language;
	private final String literal;
	private final String key;
	private final Object[] args;
	private class_2583 style = class_2583.field_24360;

	class_5250(String literal, String key, Object[] args)
	{
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	private static synchronized Map<String, String> language()
	{
		if (language == null)
		{
			language = new HashMap<>();
			for (List<String> files : class_3300.method_14488("assets", "lang", "en_us.json").values())
				for (String file : files)
					JsonParser.parseString(file).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
		}
		return language;
	}

	@Override
	public String getString()
	{
		if (literal != null)
			return literal;
		String text = language().getOrDefault(key, key);
		StringBuilder out = new StringBuilder();
		int next = 0;
		int at;
		// Only plain %s is filled; Minecraft's translations also take indexed forms such as %1$s,
		// and %% for a literal percent sign.
		while ((at = text.indexOf("%s")) >= 0)
		{
			Object arg = next < args.length ? args[next++] : "";
			out.append(text, 0, at).append(arg instanceof class_2561 t ? t.getString() : String.valueOf(arg));
			text = text.substring(at + 2);
		}
		return out.append(text).toString();
	}

	@Override
	public class_2583 method_10866()
	{
		return style;
	}

	public class_5250 method_10862(class_2583 style)
	{
		this.style = style;
		return this;
	}

	public class_5250 method_27692(class_124 formatting)
	{
		this.style = style.method_27706(formatting);
		return this;
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
