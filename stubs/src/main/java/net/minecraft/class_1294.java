// Stand-in for Minecraft's class_1294 (StatusEffects): the vanilla effects the mod names.
package net.minecraft;

public final class class_1294
{
	public static final class_6880<class_1291> field_5912 = class_2378.method_47985(class_7923.field_41174, class_2960.method_60656("glowing"), new class_1291(class_4081.field_18273, 0x94A061));
}
