/*
 * Speeds up block changes around its bearer on the server. On chosen world ticks it samples random
 * block positions near the entity and ticks each one repeatedly: blocks matched by tickableBlocks
 * get a scheduled tick, and blocks with random ticks get a random tick. The amplifier widens the
 * area, shortens the wait between cycles, and adds more samples and repeats.
 */
package bribevia.potionsandsuch.effects;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4770;
import net.minecraft.class_4081;
import net.minecraft.class_5819;

public class EntropyEffect extends class_1291
{
	// Blocks that receive an extra scheduled tick besides random ticks
	private static final List<Predicate<class_2248>> tickableBlocks = List.of((block) ->
	{
		return switch (block)
		{
			case class_4770        fireBlock -> true;
			default                                   -> false;
		};
	});
	public EntropyEffect()
	{
		super(class_4081.field_18273,  0x5b4ec2);
	}

	public boolean method_5572(class_1309 entity, int amplifier)
	{
		class_1937 world = entity.method_37908();
		if (!world.method_8608() && world instanceof class_3218 serverWorld)
		{
			class_5819 random = world.method_8409();
			int range = Math.min(5 + amplifier * 3, 16);
			// Cycle length: amplifier 0 acts every 6 world ticks, amplifier 1 every 3, and
			// amplifier 2 or more every tick, since 6-6=0 is raised to 1.
			int ticksPerCycle = Math.max(6 - amplifier * 3, 1);
			if (serverWorld.method_8510() % ticksPerCycle != 0L)
			{
				return true;
			}
			else
			{
				int attempts = Math.min(20 + amplifier * 24, 256);

				for(int i = 0; i < attempts; ++i)
				{
					// Vertical spread is half the range, truncated: range 5 gives y offsets from
					// -2 to 2, while x and z span -5 to 5.
					class_2338 pos = entity.method_24515().method_10069(random.method_39332(-range, range), random.method_39332((int)(-range * 0.5), (int)(range * 0.5)), random.method_39332(-range, range));
					// Each sampled block is ticked 2 + 4*amplifier times, capped at 24. The state is
					// read before each tick, so a block changed by one tick is ticked as the new block.
					for(int tick = 0; tick < Math.min(2 + amplifier * 4, 24); ++tick)
					{
						class_2680 state = world.method_8320(pos);
						class_2248 block = state.method_26204();

						for (Predicate<class_2248> predicate : tickableBlocks)
						{
							if(predicate.test(block))
							{
								state.method_26192(serverWorld, pos, random);
								break;
							}
						}

						if(state.method_26229())
						{
							state.method_26199(serverWorld, pos, random);
						}
					}
				}

				return true;
			}
		}
		else
		{
			return true;
		}
	}

	public boolean method_5552(int duration, int amplifier)
	{
		return true;
	}
}
