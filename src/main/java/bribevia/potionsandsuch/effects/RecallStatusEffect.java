/*
 * Sends a server player back to their spawn point when the recall effect is nearly over. Each tick
 * it checks the remaining duration. At 4 ticks or fewer it resolves the personal spawn, falling
 * back to world spawn in the overworld, plays sound and particles at both ends, teleports the
 * player, and removes the effect.
 */
package bribevia.potionsandsuch.effects;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5321;

public class RecallStatusEffect extends class_1291
{
	public RecallStatusEffect()
	{
		super(class_4081.field_18271, 0x7C1FFF);
	}

	@Override
	public boolean method_5552(int duration, int amplifier)
	{
		return true;
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier)
	{
		// Only server players are moved; other living entities carrying the effect are left alone.
		if (entity instanceof class_3222 player)
		{
			class_1293 effect = player.method_6112(PotionsAndSuch.RECALL);

			if (effect == null)
			{
				return true;
			}

			// Only teleport once the effect is about to run out
			if (effect.method_5584() > 4)
				return true;

			class_3218 world = (class_3218) player.method_37908();
			// The personal spawn is read together with its dimension, so the target world matches
			// the position.
			class_2338 spawnPos = player.method_26280();
			class_5321<class_1937> spawnDimension = player.method_26281();

			// Default to world spawn if there is no personal spawn point
			if (spawnPos == null)
			{
				spawnPos = world.method_8503().method_30002().method_43126();
				spawnDimension = class_1937.field_25179; // Overworld
			}

			class_3218 targetWorld = world.method_8503().method_3847(spawnDimension);

			// With no world to go to, the effect is removed so it does not retry on every
			// remaining tick.
			if (targetWorld == null || spawnPos == null)
			{
				player.method_6016(PotionsAndSuch.RECALL);
				return true;
			}

			class_243 fromPos = player.method_19538();

			// Adding 0.5 centres the player on the block's x and z; y stays at the block's base.
			double x = spawnPos.method_10263() + 0.5;
			double y = spawnPos.method_10264();
			double z = spawnPos.method_10260() + 0.5;

			float yaw = player.method_36454();
			float pitch = player.method_36455();

			class_243 particleDimensions = new class_243(0.3, 0.5, 0.3);
			double particleSpeed = 0.1;

			world.method_43128(null, fromPos.field_1352, fromPos.field_1351, fromPos.field_1350, class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
			world.method_14199(class_2398.field_11214, fromPos.field_1352, fromPos.field_1351 + 1.0D, fromPos.field_1350, 50, particleDimensions.field_1352, particleDimensions.field_1351, particleDimensions.field_1350, particleSpeed);

			player.method_14251(targetWorld, x, y, z, yaw, pitch);

			targetWorld.method_43128(null, x, y, z, class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
			targetWorld.method_14199(class_2398.field_11214, x, y + 1.0D, z, 50, particleDimensions.field_1352, particleDimensions.field_1351, particleDimensions.field_1350, particleSpeed);

			// Removal stops the teleport from firing again, since the duration stays at 4 or below
			// for every tick still left.
			player.method_6016(PotionsAndSuch.RECALL);
		}
		return true;
	}
}
