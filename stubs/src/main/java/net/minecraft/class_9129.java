// Stand-in for Minecraft's class_9129 (RegistryByteBuf): the buffer packets are written to (no networking here).
package net.minecraft;

public class class_9129
{
}
