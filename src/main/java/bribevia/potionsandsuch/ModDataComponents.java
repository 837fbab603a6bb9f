/*
 * Registers the stored_potion data component, which holds one item stack and carries its codecs,
 * when the class loads; registerDataComponents is the hook that triggers that load.
 */
package bribevia.potionsandsuch;

import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponents
{
	public static final class_9331<class_1799> STORED_POTION = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(PotionsAndSuch.MOD_ID, "stored_potion"), class_9331.<class_1799>method_57873().method_57881(class_1799.field_24671).method_57882(class_1799.field_48349).method_57880());

	public static void registerDataComponents()
	{
		
	}
}
