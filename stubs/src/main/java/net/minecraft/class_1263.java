// Stand-in for Minecraft's class_1263 (Inventory).
package net.minecraft;

/**
 * The game's Inventory also has isEmpty, clear and canPlayerUse, which this interface lacks.
 */
public interface class_1263
{
	int method_5439();

	class_1799 method_5438(int slot);

	class_1799 method_5434(int slot, int amount);

	void method_5447(int slot, class_1799 stack);

	void method_5431();

	default int method_5444()
	{
		return 64;
	}
}
