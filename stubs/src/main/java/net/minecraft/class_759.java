// Stand-in for Minecraft's class_759 (HeldItemRenderer).
package net.minecraft;

public class class_759
{
}
