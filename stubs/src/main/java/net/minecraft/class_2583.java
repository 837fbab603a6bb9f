// Stand-in for Minecraft's class_2583 (Style): italic and colour of a text.
package net.minecraft;

public final class class_2583
{
	public static final class_2583 field_24360 = new class_2583(null, null);
	public final Boolean italic;
	public final class_124 color;

	private class_2583(Boolean italic, class_124 color)
	{
		this.italic = italic;
		this.color = color;
	}

	public class_2583 method_10978(Boolean italic)
	{
		return new class_2583(italic, color);
	}

	public class_2583 method_27706(class_124 formatting)
	{
		return new class_2583(italic, formatting);
	}
}
