// Stand-in for Minecraft's class_8111 (DamageTypes): the damage type keys the mod names.
package net.minecraft;

public final class class_8111
{
	public static final class_5321<class_8110> field_42349 = class_5321.of("damage_type", class_2960.method_60656("magic"));
	public static final class_5321<class_8110> field_42329 = class_5321.of("damage_type", class_2960.method_60656("indirect_magic"));
}
