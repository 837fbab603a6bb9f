/*
 * Drives the mod's status effects by calling their per-tick hooks directly in built worlds and
 * checking positions, velocities, block ticks and granted effects. Three anonymous blocks report
 * into the shared ticks array, which JUnit's per-test instance starts at zero for each test:
 * growing counts random ticks and records their spread, sprouting turns itself into growing when
 * ticked, and fire counts its scheduled ticks. A test-only instant effect registered at boot lets
 * the Pandora's potion check show that instant effects are not handed out.
 */
package bribevia.potionsandsuch.effects;

import static bribevia.potionsandsuch.PotionsAndSuch.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bribevia.potionsandsuch.entities.ModEntities;
import bribevia.potionsandsuch.items.ModItems;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest
{
	/**
	 * Slot 0 counts growing random ticks, 1 counts fire scheduled ticks, 2 holds the largest |x|
	 * ticked and 3 is a bitmask of ticked y levels.
	 */
	private final int[] ticks = new int[4];
	private final class_2248 growing = new class_2248(0)
	{
		public boolean method_9542(class_2680 state)
		{
			return true;
		}

		public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
		{
			ticks[0]++;
			ticks[2] = Math.max(ticks[2], Math.abs(pos.method_10263()));
			// Addition binds tighter than the shift, so this is 1 << (y + 8): y from -8 to 8 sets
			// bits 0 to 16, and all seventeen together give 0x1FFFF.
			ticks[3] |= 1 << pos.method_10264() + 8;
		}
	};
	private final class_2248 sprouting = new class_2248(0)
	{
		public boolean method_9542(class_2680 state)
		{
			return true;
		}

		public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
		{
			// Confirms the ticked position still holds this block before replacing it, so each
			// sprouting block is ticked as sprouting at most once and later hits land on growing.
			assertSame(this, world.method_8320(pos).method_26204());
			world.method_8501(pos, growing.method_9564(), 3);
		}
	};
	private final class_2248 fire = new class_4770(0)
	{
		public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
		{
			ticks[1]++;
		}
	};

	@BeforeAll
	static void boot()
	{
		Launcher.boot();
		// Registered under the test namespace with method_5561 returning true, so the Pandora's
		// potion check can show it is skipped.
		class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("test", "instant"), new class_1291(class_4081.field_18272, 0)
		{
			public boolean method_5561()
			{
				return true;
			}
		});
	}

	private static class_3218 world()
	{
		return new class_3218(new MinecraftServer(), class_1937.field_25179);
	}

	/**
	 * Sets the position before spawning the entity into its own world, and returns it with its own
	 * type.
	 */
	private static <T extends class_1297> T add(T entity, double x, double y, double z)
	{
		entity.method_5814(x, y, z);
		entity.method_37908().method_8649(entity);
		return entity;
	}

	private static void assertVelocity(class_1297 entity, double x, double y, double z)
	{
		class_243 v = entity.method_18798();
		assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-9);
	}

	private static List<Object> place(class_1297 e)
	{
		return List.of(e.method_37908(), e.method_23317(), e.method_23318(), e.method_23321(), e.method_36454(), e.method_36455());
	}

	@Test
	void recallSendsAPlayerToItsSpawnWhenItRunsOut()
	{
		class_3218 overworld = world();
		class_5321<class_1937> netherKey = class_5321.of("dimension", class_2960.method_60656("the_nether"));
		class_3218 nether = new class_3218(overworld.method_8503(), netherKey);
		class_1291 recall = RECALL.comp_349();
		class_3222 player = add(new class_3222(overworld), 1, 2, 3);
		player.method_36456(30);
		player.method_36457(-10);
		player.method_26284(netherKey, new class_2338(10, 64, -20), 0, false, false);
		player.method_6092(new class_1293(RECALL, 5));
		// Five ticks left is too early: the player stays put and keeps the effect.
		recall.method_5572(player, 0);
		assertEquals(List.of(overworld, 1.0, 2.0, 3.0, 30F, -10F), place(player));
		assertTrue(player.method_6059(RECALL));

		player.method_6092(new class_1293(RECALL, 4));
		recall.method_5572(player, 0);
		// At four ticks left the player lands in the centre of its nether respawn block, 10, 64,
		// -20 becoming 10.5, 64, -19.5, keeps its yaw and pitch, and loses the effect.
		assertEquals(List.of(nether, 10.5, 64.0, -19.5, 30F, -10F), place(player));
		assertFalse(player.method_6059(RECALL));

		nether.method_8554(new class_2338(7, 7, 7), 0);
		overworld.method_8554(new class_2338(-3, 70, 8), 0);
		// With no respawn position the player goes to the overworld's spawn, not the one set in
		// the nether.
		player.method_26284(netherKey, null, 0, false, false);
		player.method_6092(new class_1293(RECALL, 1));
		recall.method_5572(player, 0);
		assertEquals(List.of(overworld, -2.5, 70.0, 8.5, 30F, -10F), place(player));
	}

	@Test
	void recallWithoutTargetWorldEndsAndSparesNonPlayers()
	{
		class_3218 world = world();
		class_3222 player = add(new class_3222(world), 1, 2, 3);
		// No world exists for the_end, so the player is not moved, yet the effect is still
		// removed.
		player.method_26284(class_5321.of("dimension", class_2960.method_60656("the_end")), new class_2338(5, 5, 5), 0, false, false);
		player.method_6092(new class_1293(RECALL, 2));
		RECALL.comp_349().method_5572(player, 0);
		assertEquals(List.of(world, 1.0, 2.0, 3.0, 0F, 0F), place(player));
		assertFalse(player.method_6059(RECALL));

		class_1309 mob = add(ModEntities.ALCHEMIST_ENTITY.method_5883(world), 1, 2, 3);
		mob.method_6092(new class_1293(RECALL, 2));
		RECALL.comp_349().method_5572(mob, 0);
		assertEquals(List.of(world, 1.0, 2.0, 3.0, 0F, 0F), place(mob));
		// A non-player entity is neither moved nor stripped of the effect.
		assertTrue(mob.method_6059(RECALL));
	}

	@Test
	void everyEffectTicksEveryTick()
	{
		for (class_6880<class_1291> effect : List.of(RECALL, HEARTACHE, ATTRACTION, REPULSION, ENTROPY))
			assertTrue(effect.comp_349().method_5552(7, 0) && effect.comp_349().method_5552(1, 3));
	}

	@Test
	void attractionPullsAndRepulsionPushesAlongTheLine()
	{
		class_3218 world = world();
		class_1309 centre = add(ModEntities.ALCHEMIST_ENTITY.method_5883(world), 0, 0, 0);
		class_3222 player = add(new class_3222(world), 3, 0, 4);
		class_1309 mob = add(ModEntities.ALCHEMIST_ENTITY.method_5883(world), 0, 0, -2);
		class_1542 item = add(new class_1542(world, 0, 0, 0, new class_1799(class_1802.field_8054)), 1, 0, 0);
		ATTRACTION.comp_349().method_5572(centre, 0);
		// The pull is 0.03 at amplifier 0 divided by the squared distance: the player 5 blocks
		// away along (0.6, 0, 0.8) gets 0.03 / 25 back along that line, and field_6037 is set.
		assertVelocity(player, -0.03 / 25 * 0.6, 0, -0.03 / 25 * 0.8);
		assertTrue(player.field_6037);
		assertVelocity(mob, 0, 0, 0.03 / 4);
		REPULSION.comp_349().method_5572(centre, 2);
		// Velocity is added to, not replaced: repulsion at amplifier 2 has strength 0.03 + 2 *
		// 0.015 = 0.06, so the player ends at -0.0012 + 0.0024 = +0.0012, the mirror of the pull.
		assertVelocity(player, 0.03 / 25 * 0.6, 0, 0.03 / 25 * 0.8);
		assertVelocity(mob, 0, 0, -0.03 / 4);
		assertVelocity(item, 0, 0, 0);
	}

	@Test
	void gravityMovesItsKindsInsideTheCubeOnServersOnly()
	{
		class_3218 world = world();
		class_3222 centre = add(new class_3222(world), 0, 0, 0);
		class_1297 arrow = add(ModEntities.EXPLOSIVE_ARROW_ENTITY.method_5883(world), -5.9, -5.9, -5.9);
		class_1297 tnt = add(new class_1541(null, world), 0, 5.9, 0);
		class_1297 falling = class_1540.method_40005(world, new class_2338(9, 9, 9), growing.method_9564());
		falling.method_5814(-3, 0, -4);
		class_1297 outside = add(ModEntities.ALCHEMIST_ENTITY.method_5883(world), 6.1, 0, 0);
		class_1297 onCentre = add(ModEntities.ALCHEMIST_ENTITY.method_5883(world), 0, 0.00005, 0);
		ATTRACTION.comp_349().method_5572(centre, 1);
		// Amplifier 1 gives strength 0.045; the arrow at (-5.9, -5.9, -5.9) has squared distance 3
		// * 5.9² and each axis carries 1 / √3 of the push.
		double d = 0.045 / (3 * 5.9 * 5.9) / Math.sqrt(3);
		assertVelocity(arrow, d, d, d);
		assertVelocity(tnt, 0, -0.045 / (5.9 * 5.9), 0);
		assertVelocity(falling, 0.045 / 25 * 0.6, 0, 0.045 / 25 * 0.8);
		// An entity at 6.1 on one axis is outside the cube, one 0.00005 above the centre gets
		// nothing, and the effect's own bearer never moves.
		assertVelocity(outside, 0, 0, 0);
		assertVelocity(onCentre, 0, 0, 0);
		assertVelocity(centre, 0, 0, 0);

		class_638 client = new class_638();
		class_746 target = add(new class_746(client), 1, 0, 0);
		ATTRACTION.comp_349().method_5572(add(new class_746(client), 0, 0, 0), 0);
		assertVelocity(target, 0, 0, 0);
	}

	/**
	 * Fills (2 * range + 1)² * (2 * height + 1) positions, so range 5 and height 2 set 605 blocks.
	 */
	private static void fill(class_1937 world, int range, int height, class_2248 block)
	{
		for (int x = -range; x <= range; x++)
			for (int y = -height; y <= height; y++)
				for (int z = -range; z <= range; z++)
					world.method_8501(new class_2338(x, y, z), block.method_9564(), 3);
	}

	@Test
	void entropyTicksTheBlocksAroundOnCycleTicks()
	{
		class_3218 world = world();
		fill(world, 5, 2, growing);
		class_3222 player = add(new class_3222(world), 0.5, 0, 0.5);
		ENTROPY.comp_349().method_5572(player, 0);
		// One pass at amplifier 0 and time 0 gives 40 random ticks.
		assertEquals(40, ticks[0]);
		world.setTime(15);
		ENTROPY.comp_349().method_5572(player, 0);

		class_638 client = new class_638();
		fill(client, 5, 2, growing);
		ENTROPY.comp_349().method_5572(add(new class_746(client), 0.5, 0, 0.5), 0);
		// Still 40: neither time 15 on the server nor the call in a client world ticked anything.
		assertEquals(40, ticks[0]);

		fill(world, 5, 2, sprouting);
		world.setTime(30);
		ENTROPY.comp_349().method_5572(player, 0);
		// At time 30 the sprouting blocks turn into growing ones as they are hit, and at least 20
		// further ticks land on growing blocks.
		assertTrue(ticks[0] >= 60);
	}

	@Test
	void entropyScalesUpToItsCapsAndSchedulesFire()
	{
		class_3218 world = world();
		fill(world, 8, 4, fire);
		class_3222 player = add(new class_3222(world), 0.5, 0, 0.5);
		world.setTime(3);
		ENTROPY.comp_349().method_5572(player, 1);
		// Fire blocks get 44 * 6 scheduled ticks at amplifier 1 and time 3, while slot 0 stays 0
		// since only growing blocks count there.
		assertArrayEquals(new int[] {0, 44 * 6, 0, 0}, ticks);
		world.setTime(4);
		ENTROPY.comp_349().method_5572(player, 1);
		assertEquals(44 * 6, ticks[1]);

		fill(world, 16, 8, growing);
		world.setTime(7);
		ENTROPY.comp_349().method_5572(player, 10);
		// Amplifier 10 reaches the caps: 256 * 24 random ticks, spread out to |x| 16 and over
		// every y from -8 to 8.
		assertArrayEquals(new int[] {256 * 24, 44 * 6, 16, 0x1FFFF}, ticks);
	}

	@Test
	void pandorasPotionGivesRandomEffectsOnServersOnly()
	{
		List<class_1293> given = new ArrayList<>();
		class_3222 player = new class_3222(world())
		{
			public boolean method_6092(class_1293 effect)
			{
				return given.add(effect);
			}
		};
		Set<Integer> counts = new HashSet<>();
		for (int i = 0; i < 300; i++)
		{
			int before = given.size();
			assertSame(class_1802.field_8469, ModItems.PANDORAS_POTION.method_7861(new class_1799(ModItems.PANDORAS_POTION), player.method_37908(), player).method_7909());
			counts.add(given.size() - before);
		}
		// Over 300 drinks each one gives four or five effects.
		assertEquals(Set.of(4, 5), counts);
		// Together the drinks cover every registered effect whose method_5561 is false, and no
		// other.
		assertEquals(Set.copyOf(class_7923.field_41174.method_10220().filter(e -> !e.method_5561()).toList()), Set.copyOf(given.stream().map(e -> e.method_5579().comp_349()).toList()));
		assertEquals(Set.of(0, 1, 2), Set.copyOf(given.stream().map(class_1293::method_5578).toList()));
		// Amplifiers run from 0 to 2 and durations from 200 up to but not including 1200 ticks.
		assertTrue(given.stream().allMatch(e -> e.method_5584() >= 200 && e.method_5584() < 1200));

		class_746 drinker = new class_746(new class_638());
		assertSame(class_1802.field_8469, ModItems.PANDORAS_POTION.method_7861(new class_1799(ModItems.PANDORAS_POTION), drinker.method_37908(), drinker).method_7909());
		// In a client world the drink still returns field_8469 but grants nothing.
		assertTrue(drinker.method_6026().isEmpty());
	}
}
