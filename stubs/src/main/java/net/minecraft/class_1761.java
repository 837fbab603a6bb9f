// Stand-in for Minecraft's class_1761 (ItemGroup): a creative tab.
package net.minecraft;

public final class class_1761
{
	private class_1761()
	{
	}

	/** Entries: what a creative tab lists. */
	public interface class_7704
	{
		void method_45421(class_1935 item);
	}
}
