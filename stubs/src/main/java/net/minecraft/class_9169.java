// Stand-in for Minecraft's class_9169 (SpawnLocationTypes).
package net.minecraft;

public final class class_9169
{
	public static final class_9168 field_48745 = new class_9168() {};
}
