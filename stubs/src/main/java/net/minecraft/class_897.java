// Stand-in for Minecraft's class_897 (EntityRenderer): its texture and shadow; drawing is not rebuilt.
package net.minecraft;

public abstract class class_897<T extends class_1297>
{
	public float field_4673;

	/**
	 * Ignores context, which the game uses for its dispatcher and text renderer.
	 */
	protected class_897(class_5617.class_5618 context)
	{
	}

	public abstract class_2960 method_3931(T entity);
}
