/*
 * Pull variant of the gravity effect: the constant 0.03 is positive, so the force points toward
 * the bearer.
 */
package bribevia.potionsandsuch.effects;

import net.minecraft.class_4081;

public class AttractionStatusEffect extends AbstractGravityStatusEffect
{
	public AttractionStatusEffect()
	{
		super(class_4081.field_18273, 0x5496ff);
	}

	@Override
	protected double getGravitationalConstant()
	{
		return 0.03D;
	}
}
