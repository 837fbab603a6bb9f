/*
 * Push variant of the gravity effect: the constant -0.03 flips the force to point away from the
 * bearer.
 */
package bribevia.potionsandsuch.effects;

import net.minecraft.class_4081;

public class RepulsionStatusEffect extends AbstractGravityStatusEffect
{
	public RepulsionStatusEffect()
	{
		super(class_4081.field_18271, 0xff546e);
	}

	@Override
	protected double getGravitationalConstant()
	{
		return -0.03D;
	}
}
