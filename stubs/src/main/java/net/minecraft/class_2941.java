// Stand-in for Minecraft's class_2941 (TrackedDataHandler): the type of a tracked value.
package net.minecraft;

public interface class_2941<T>
{
}
