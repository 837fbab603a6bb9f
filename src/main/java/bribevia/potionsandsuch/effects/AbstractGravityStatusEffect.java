package bribevia.potionsandsuch.effects;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_4081;

/**
 * Pulls nearby entities toward the affected entity, or pushes them away when the constant is
 * negative. It runs every tick on the server only.
 */
public abstract class AbstractGravityStatusEffect extends class_1291
{
	public AbstractGravityStatusEffect(class_4081 statusEffectCategory, int color)
	{
		super(statusEffectCategory, color);
	}

	/**
	 * Positive values attract and negative values repel.
	 */
	protected abstract double getGravitationalConstant();

	@Override
	public boolean method_5552(int duration, int amplifier)
	{
		return true;
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier)
	{
		class_1937 world = entity.method_37908();

		// The client does nothing here; velocity is applied on the server.
		if (world.method_8608())
			return true;

		class_243 center = entity.method_19538();

		// Define a radius around the entity
		float radius = 5.0F + amplifier;

		// Create a bounding box
		class_238 box = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius, center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);

		// Gather all entities within the radius
		List<class_1297> inRadius = world.method_8333(entity, box, this::shouldBePulled);

		// Apply velocity to each entity along the line to the center
		inRadius.forEach(target ->
		{
			class_243 diff = entity.method_19538().method_1020(target.method_19538());
			double epsilon = 0.0001;
			double G = getGravitationalConstant();
			double d = diff.method_1033();

			// Skips targets sitting on the center, where normalizing a zero-length vector would
			// give no direction.
			if (d > epsilon)
			{
				// The strength falls with the square of the distance. With G=0.03 and amplifier 2,
				// each tick adds 0.06 along the direction at one block.
				class_243 force = diff.method_1029().method_1021(G * (1.0f + amplifier * 0.5f) / (d * d));

				// Players need their velocity pushed to the client
				if (target instanceof class_3222 player)
				{
					player.method_5762(force.field_1352, force.field_1351, force.field_1350);
					// Marks the velocity as changed so the server sends the new motion to the
					// client.
					player.field_6037 = true;
				}
				else
				{
					target.method_5762(force.field_1352, force.field_1351, force.field_1350);
				}
			}
		});

		return true;
	}

	/**
	 * Affects living entities, projectiles, primed TNT and falling blocks.
	 */
	protected boolean shouldBePulled(class_1297 entity)
	{
		if (entity instanceof class_1309)
			return true;

		if (entity instanceof class_1676)
			return true;

		if (entity instanceof class_1541)
			return true;

		if (entity instanceof class_1540)
			return true;

		return false;
	}


}
