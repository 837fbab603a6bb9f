// Stand-in for Minecraft's class_2561 (Text).
package net.minecraft;

public interface class_2561
{
	String getString();

	class_2583 method_10866();

	static class_5250 method_43470(String literal)
	{
		return new class_5250(literal, null, new Object[0]);
	}

	static class_5250 method_43471(String key)
	{
		return new class_5250(null, key, new Object[0]);
	}

	static class_5250 method_43469(String key, Object... args)
	{
		return new class_5250(null, key, args);
	}
}
