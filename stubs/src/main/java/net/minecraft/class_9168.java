// Stand-in for Minecraft's class_9168 (SpawnLocation): where a natural spawn may stand.
package net.minecraft;

public interface class_9168
{
}
