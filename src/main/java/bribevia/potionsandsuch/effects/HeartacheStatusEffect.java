/*
 * Harmful effect registered as HEARTACHE; it overrides only method_5552, answering true for any
 * duration and amplifier.
 */
package bribevia.potionsandsuch.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class HeartacheStatusEffect extends class_1291
{
	public HeartacheStatusEffect()
	{
		super(class_4081.field_18272, 0x704b60);
	}
	
	@Override
	public boolean method_5552(int duration, int amplifier)
	{
		return true;
	}
}
