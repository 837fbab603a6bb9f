/*
 * Runs the alchemist tick by tick in a server world and checks which target it throws at and with
 * what potion and velocity, fleeing from a close player, reactions to damage, immunities and
 * knockback, spawn conditions, client-side animation states and its goal lists. setUp must run
 * before the tick and query helpers, since they read the world, player and alchemist fields it
 * fills, and seeding the alchemist's random makes each run repeatable.
 */
package bribevia.potionsandsuch.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bribevia.potionsandsuch.ModSounds;
import bribevia.potionsandsuch.helpers.PotionUtil;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AlchemistEntityTest
{
	class_3218 world;
	class_3222 player;
	AlchemistEntity a;

	@BeforeAll
	static void boot()
	{
		Launcher.boot();
	}

	/** A server world with the alchemist at (0, 64, 0) and its player target at (x, 64, 0). */
	private void setUp(double x, long seed)
	{
		world = new class_3218(new MinecraftServer(), class_1937.field_25179);
		a = ModEntities.ALCHEMIST_ENTITY.method_5883(world);
		a.method_5814(0, 64, 0);
		world.method_8649(a);
		player = new class_3222(world);
		player.method_5814(x, 64, 0);
		world.method_8649(player);
		// Sets the player as the alchemist's target before its first tick.
		a.method_5980(player);
		a.field_5974.method_43052(seed);
	}

	private void tick(int n)
	{
		for (int i = 0; i < n; i++)
			a.method_5773();
	}

	/** Ticks until the alchemist attacks again; the number of ticks taken. */
	private int ticksToAttack()
	{
		int k = 0;
		// Stops after 200 ticks, so a result of 200 means no attack began.
		while (!a.method_6510() && k < 200)
		{
			tick(1);
			k++;
		}
		return k;
	}

	private AlchemistEntity monster(double x)
	{
		AlchemistEntity m = ModEntities.ALCHEMIST_ENTITY.method_5883(world);
		m.method_5814(x, 64, 0);
		world.method_8649(m);
		return m;
	}

	private List<class_1686> potions()
	{
		return world.method_8390(class_1686.class, new class_238(-99, 0, -99, 99, 200, 99), e -> true);
	}

	private class_1799 held()
	{
		return a.method_5998(class_1268.field_5808);
	}

	private static boolean all(class_1799 potion, class_4081 category)
	{
		// True when every custom effect of the stack has the given category; a stack with no
		// custom effects also passes.
		return PotionUtil.getCustomPotionEffects(potion).stream().allMatch(e -> e.method_5579().comp_349().method_18792() == category);
	}

	private static void assertNear(class_243 expected, class_243 actual)
	{
		assertTrue(expected.method_1020(actual).method_1033() < 1e-6, expected + " but was " + actual);
	}

	@Test
	void fightsAThrowAtATargetOrASupportedMonster()
	{
		Set<String> picked = new HashSet<>();
		int support = 0, good = 0, attack = 0, bad = 0;
		for (long seed = 0; seed < 24; seed++)
		{
			setUp(12, seed);
			// The monster at 8 lies between the alchemist and the player; the one at -6 lies on
			// the other side.
			AlchemistEntity near = monster(8), other = monster(-6);
			tick(1);
			assertTrue(a.method_6510());
			class_1799 held = held();
			assertFalse(held.method_7960());
			assertEquals(0.0625, a.method_6029(), 1e-6);
			class_1309 t = a.method_5968();
			picked.add(t == player ? "player" : t == a ? "itself" : t == near ? "near" : "other");
			// The potion leaves on the 25th attack tick, not before.
			tick(23);
			assertTrue(potions().isEmpty());
			tick(1);
			class_1686 p = potions().get(0);
			assertTrue(held().method_7960());
			assertEquals(held.method_57824(class_9334.field_49651), p.method_7495().method_57824(class_9334.field_49651), "throws the potion it held");
			double dx = t.method_23317(), dy = t.method_23323(0.333) - a.method_23320();
			// Expected throw: aim from the alchemist's method_23320 to method_23323(0.333) on the
			// target, add a fifth of |dx| upward, and normalise to length 0.8; the player at x 12
			// gets 2.4 added to dy.
			class_243 v = new class_243(dx, dy + Math.abs(dx) * 0.2, 0).method_1029().method_1021(0.8);
			assertNear(v, p.method_18798());
			if (t == player)
			{
				attack++;
				bad += all(held, class_4081.field_18272) ? 1 : 0;
			}
			else
			{
				support++;
				good += all(p.method_7495(), class_4081.field_18271) ? 1 : 0;
			}
			tick(24);
			// The attack lasts 49 ticks in all and ends on the 50th.
			assertTrue(a.method_6510());
			tick(1);
			assertFalse(a.method_6510());
			assertSame(player, a.method_5968(), "support target dropped after its throw");
			// The 25 ticks since the throw plus the wait give 80 to 99 ticks from throw to next
			// attack.
			int cooldown = 25 + ticksToAttack();
			assertTrue(cooldown >= 80 && cooldown <= 99, "cooldown " + cooldown);
		}
		// Across the 24 seeds both the player and the far monster get chosen, but never the
		// monster at 8.
		assertTrue(picked.containsAll(List.of("player", "other")) && !picked.contains("near"), "picked " + picked);
		// More than half the throws at the player carry only field_18272 effects, and more than
		// half the support throws only field_18271 effects.
		assertTrue(good * 2 > support && bad * 2 > attack, good + "/" + support + " " + bad + "/" + attack);
	}

	@Test
	void fleesFromATargetWithinEightBlocks()
	{
		setUp(5, 1);
		class_1352 flee = a.field_6201.goals.get(1).goal();
		// method_6264 of the priority-1 goal is false before the first tick and true after it.
		assertFalse(flee.method_6264());
		tick(1);
		assertTrue(flee.method_6264());
		assertFalse(a.method_6510(), "no attack while fleeing");
		assertEquals(0.375, a.method_6029(), 1e-6);
		class_243 to = a.method_5942().target;
		assertEquals(64, to.field_1351);
		// While fleeing the speed is 0.375 and the navigation target lies on y 64, exactly 8
		// blocks horizontally from the start.
		assertEquals(8, Math.hypot(to.field_1352, to.field_1350), 1e-9);
		player.method_5814(12, 64, 0);
		int flight = ticksToAttack();
		// With the player moved out to 12, the next attack begins 30 to 49 ticks later.
		assertTrue(flight >= 30 && flight <= 49, "flight " + flight);
	}

	@Test
	void playerDamageStartlesAndScaresIt()
	{
		setUp(12, 1);
		tick(1);
		class_1799 held = held();
		// Damage with no attacking entity leaves method_6510 and the navigation's method_6357 both
		// true, the same stack in hand, speed 0.0625 and nothing thrown.
		a.method_5643(world.method_48963().method_48819(null, null), 1);
		assertTrue(a.method_6510() && a.method_5942().method_6357());
		assertSame(held, held());
		assertEquals(0.0625, a.method_6029(), 1e-6);
		assertTrue(potions().isEmpty());

		// Damage from the player ends the attack, releases the held potion straight up at 0.35 and
		// sets speed 0.375.
		a.method_5643(world.method_48963().method_48802(player), 1);
		assertFalse(a.method_6510());
		assertTrue(held().method_7960());
		assertNear(new class_243(0, 0.35, 0), potions().get(0).method_18798());
		assertEquals(0.375, a.method_6029(), 1e-6);
		// seed 1: the flight (35 ticks) ends first, so the next attack waits on the cooldown alone
		int wait = 0;
		while (!a.method_6510() && wait < 99)
		{
			tick(1);
			// IS_STARTLED stays set for the first 39 ticks after the hit and clears on the 40th.
			assertEquals(++wait < 40, a.method_5841().method_12789(AlchemistEntity.IS_STARTLED));
		}
		assertTrue(wait >= 40 && wait <= 59, "wait " + wait);
	}

	@Test
	void immuneToMagicWithStrongerKnockbackRightHandAndItsSounds()
	{
		setUp(12, 0);
		class_1282 magic = new class_1282(class_8111.field_42349, null, null);
		// Sources of type field_42349 and field_42329 are refused; an ordinary hit of 5 then takes
		// health from 40 to 35.
		assertFalse(a.method_5643(magic, 5));
		assertFalse(a.method_5643(new class_1282(class_8111.field_42329, null, null), 5));
		assertTrue(a.method_5643(world.method_48963().method_48819(null, null), 5));
		assertEquals(35, a.method_6032());
		a.method_6005(0.4, 0.6, 0.8);
		// The velocity is 0.6 times the (0.6, 0.8) direction, which is 1.5 times the 0.4 strength
		// passed, pointed the other way, with y at 0.
		assertNear(new class_243(-0.36, 0, -0.48), a.method_18798());
		assertFalse(a.method_5961());
		assertSame(ModSounds.ALCHEMIST_HURT, a.method_6011(magic));
		assertSame(ModSounds.ALCHEMIST_DEATH, a.method_6002());
	}

	private static int spawns(class_3218 w, class_2338 pos)
	{
		int n = 0;
		for (long s = 0; s < 900; s++)
			n += class_1317.method_20638(ModEntities.ALCHEMIST_ENTITY, w, class_3730.field_16459, pos, class_5819.method_43049(s)) ? 1 : 0;
		return n;
	}

	@Test
	void spawnsInDarkFullMoonNightsOrRarelyInCaves()
	{
		class_3218 w = new class_3218(new MinecraftServer(), class_1937.field_25179);
		class_2338 top = new class_2338(0, 40, 0), cave = new class_2338(0, 39, 0);
		w.method_29199(18000);
		w.setBlockLight(top, 1);
		// At time 18000 with block light 1 every try succeeds; light 2 stops all of them, and with
		// light 0 neither time 42000 nor time 6000 allows any.
		assertEquals(900, spawns(w, top));
		w.setBlockLight(top, 2);
		assertEquals(0, spawns(w, top));
		w.setBlockLight(top, 0);
		w.method_29199(24000 + 18000);
		assertEquals(0, spawns(w, top));
		w.method_29199(6000);
		assertEquals(0, spawns(w, top));
		w.setBlockLight(cave, 1);
		int n = spawns(w, cave);
		// At y 39 with light 1 about 70 to 130 of the 900 tries pass even at time 6000.
		assertTrue(n > 70 && n < 130, "cave " + n);
		w.setBlockLight(cave, 2);
		assertEquals(0, spawns(w, cave));
		w.method_29199(18000);
		w.method_8501(cave, new class_2248(0) {
			@Override
			public class_3610 method_9545(class_2680 state)
			{
				return new class_3610(false);
			}
		}.method_9564(), 3);
		// At time 18000, with a block at y 39 whose method_9545 returns new class_3610(false), no
		// try at y 40 succeeds.
		assertEquals(0, spawns(w, top));
	}

	@Test
	void clientTickDrivesTheAnimations()
	{
		AlchemistEntity c = ModEntities.ALCHEMIST_ENTITY.method_5883(new class_638());
		c.method_5773();
		assertTrue(c.idleAnimationState.method_41327() && !c.walkAnimationState.method_41327());
		c.method_5814(0.1, 0, 0);
		c.method_5773();
		// Moving to x 0.1 while field_6014 stays 0 switches to walking; once field_6014 matches,
		// walking holds for two more ticks and idle is back by the fourth.
		assertTrue(c.walkAnimationState.method_41327() && !c.idleAnimationState.method_41327());
		c.field_6014 = 0.1;
		c.method_5773();
		c.method_5773();
		assertTrue(c.walkAnimationState.method_41327());
		c.method_5773();
		c.method_5773();
		assertTrue(c.idleAnimationState.method_41327() && !c.walkAnimationState.method_41327());
		c.method_5841().method_12778(AlchemistEntity.ATTACK_STATE, true);
		c.method_5773();
		c.method_5773();
		// ATTACK_STATE takes two ticks to show, while IS_STARTLED takes over on the next tick and
		// stops one tick after it clears.
		assertTrue(c.attackAnimationState.method_41327() && !c.idleAnimationState.method_41327());
		c.method_5841().method_12778(AlchemistEntity.ATTACK_STATE, false);
		c.method_5841().method_12778(AlchemistEntity.IS_STARTLED, true);
		c.method_5773();
		assertTrue(c.startledAnimationState.method_41327() && !c.attackAnimationState.method_41327());
		c.method_5841().method_12778(AlchemistEntity.IS_STARTLED, false);
		c.method_5773();
		assertFalse(c.startledAnimationState.method_41327());
	}

	@Test
	void goalsAndTargetSelectors()
	{
		setUp(12, 0);
		// Priorities and goal classes in insertion order: five goals and two target selectors.
		assertEquals(List.of("0 class_1347", "1 class_1338", "2 class_1394", "3 class_1361", "4 class_1376"), names(a.field_6201));
		assertEquals(List.of("1 class_1399", "2 class_1400"), names(a.field_6185));
		assertEquals(class_1657.class, ((class_1338<?>) a.field_6201.goals.get(1).goal()).fleeFromType);
		assertEquals(class_1657.class, ((class_1361) a.field_6201.goals.get(3).goal()).targetType);
		assertEquals(class_1657.class, ((class_1400<?>) a.field_6185.goals.get(1).goal()).targetClass);
	}

	private static List<String> names(class_1355 selector)
	{
		return selector.goals.stream().map(e -> e.priority() + " " + e.goal().getClass().getSimpleName()).toList();
	}
}
