// Stand-in for Minecraft's class_2246 (Blocks): the vanilla blocks the mod names.
package net.minecraft;

public final class class_2246
{
	public static final class_2248 field_10124 = new class_2248(0.0F);
	public static final class_2248 field_16331 = new class_2248(2.5F);
}
