// Stand-in for Minecraft's class_8110 (DamageType): damage types are known by their keys here.
package net.minecraft;

public final class class_8110
{
	private class_8110()
	{
	}
}
