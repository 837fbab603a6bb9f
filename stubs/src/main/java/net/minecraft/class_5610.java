// Stand-in for Minecraft's class_5610 (ModelPartData): a part's cuboids, transform and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610
{
	private final class_5606 builder;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(class_5606 builder, class_5603 transform)
	{
		this.builder = builder;
		this.transform = transform;
	}

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform)
	{
		class_5610 child = new class_5610(builder, transform);
		children.put(name, child);
		return child;
	}

	/** createPart: bakes this part and its children into model parts. */
	public class_630 method_32112(int textureWidth, int textureHeight)
	{
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.method_32112(textureWidth, textureHeight)));
		// Cuboids are not baked here, unlike in the game.
		class_630 part = new class_630(parts);
		part.method_41919(transform);
		part.method_41923();
		return part;
	}
}
