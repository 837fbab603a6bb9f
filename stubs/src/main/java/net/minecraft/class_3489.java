// Stand-in for Minecraft's class_3489 (ItemTags): the item tags the mod names, with the game's members.
package net.minecraft;

public final class class_3489
{
	public static final class_6862<class_1792> field_18317 = new class_6862<>("item", class_2960.method_60656("arrows"), class_2960.method_60656("arrow"), class_2960.method_60656("tipped_arrow"), class_2960.method_60656("spectral_arrow"));
}
