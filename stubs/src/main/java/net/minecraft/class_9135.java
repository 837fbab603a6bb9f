// Stand-in for Minecraft's class_9135 (PacketCodecs).
package net.minecraft;

public final class class_9135
{
	public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>() {};
	public static final class_9139<class_9129, Integer> field_49675 = new class_9139<>() {};
}
