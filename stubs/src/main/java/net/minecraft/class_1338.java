// Stand-in for Minecraft's class_1338 (FleeEntityGoal): flees from the nearest entity of a class within a distance
// that the predicate accepts.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Starts whenever any accepted entity is in the box and ignores both speeds, whereas Minecraft
 * also needs a reachable flee position.
 */
public class class_1338<T extends class_1309> extends class_1352
{
	private final class_1314 mob;
	public final Class<T> fleeFromType;
	private final float fleeDistance;
	private final Predicate<class_1309> inclusionSelector;

	public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector)
	{
		this.mob = mob;
		this.fleeFromType = fleeFromType;
		this.fleeDistance = distance;
		this.inclusionSelector = inclusionSelector;
	}

	@Override
	public boolean method_6264()
	{
		class_243 pos = mob.method_19538();
		class_238 box = new class_238(pos.field_1352 - fleeDistance, pos.field_1351 - 3.0, pos.field_1350 - fleeDistance, pos.field_1352 + fleeDistance, pos.field_1351 + 3.0, pos.field_1350 + fleeDistance);
		return !mob.method_37908().method_8390(fleeFromType, box, e -> e != mob && inclusionSelector.test(e)).isEmpty();
	}
}
