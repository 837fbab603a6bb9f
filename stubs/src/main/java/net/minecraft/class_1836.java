// Stand-in for Minecraft's class_1836 (TooltipType): basic or advanced tooltips.
package net.minecraft;

public interface class_1836
{
}
