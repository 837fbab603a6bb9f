// Stand-in for Minecraft's class_9779 (RenderTickCounter).
package net.minecraft;

public interface class_9779
{
}
