// Stand-in for Minecraft's class_2520 (NbtElement): a tag with its type id.
package net.minecraft;

public interface class_2520
{
	byte method_10711();
}
