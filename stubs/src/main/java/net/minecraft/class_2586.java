// Stand-in for Minecraft's class_2586 (BlockEntity).
package net.minecraft;

public abstract class class_2586
{
}
