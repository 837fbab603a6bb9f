/*
 * Exercises the mod's arrows and alchemist pouch in a server world on the booted test launcher.
 * Players are spawned as targets and arrows are made by the item's method_7702. Each test then
 * checks health, velocity, effects, saved data, broken blocks or spawned entities. The numbers
 * traced are effect durations, blast strength by distance, and the pouch's cycle from brewing,
 * through a throw, to the 160-tick wait before it refills.
 */
package bribevia.potionsandsuch.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bribevia.potionsandsuch.ModDataComponents;
import bribevia.potionsandsuch.PotionsAndSuch;
import bribevia.potionsandsuch.helpers.PotionHelper;
import bribevia.potionsandsuch.helpers.PotionUtil;
import bribevia.potionsandsuch.items.ModItems;
import bribevia.potionsandsuch.items.ModPotions;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArrowsAndPouchTest
{
	/**
	 * JUnit creates a new instance per test method, so each test starts with its own world and
	 * shooter and nothing carries over between tests.
	 */
	private final class_3218 world = new class_3218(new MinecraftServer(), class_1937.field_25179);
	private final class_3222 shooter = new class_3222(world);

	@BeforeAll
	static void boot()
	{
		Launcher.boot();
	}

	private static class_1799 tipped(class_1792 item, class_6880<class_1842> potion)
	{
		return PotionUtil.setPotion(new class_1799(item, 4), potion.comp_349());
	}

	/**
	 * The target joins the shared world at the given point, so world queries made by later hits
	 * and blasts can find it.
	 */
	private class_3222 target(double x, double y, double z)
	{
		class_3222 target = new class_3222(world);
		target.method_5814(x, y, z);
		world.method_8649(target);
		return target;
	}

	private class_1665 shoot(class_1792 item, class_1799 stack)
	{
		return ((class_1744) item).method_7702(world, stack, shooter, null);
	}

	@Test
	void tippedSpectralArrowCarriesHitsReturnsAndSavesItsEffects()
	{
		class_1293 custom = new class_1293(PotionsAndSuch.HEARTACHE, 100, 1);
		class_1799 stack = PotionUtil.setCustomPotionEffects(tipped(ModItems.TIPPED_SPECTRAL_ARROW, ModPotions.LONG_ATTRACTION_POTION), List.of(custom));
		TippedSpectralArrowEntity arrow = (TippedSpectralArrowEntity) shoot(ModItems.TIPPED_SPECTRAL_ARROW, stack);
		assertEquals(PotionUtil.getColor(List.of(new class_1293(PotionsAndSuch.ATTRACTION, 2400), custom)), arrow.getColor());

		class_3222 target = target(0, 0, 0);
		// The hit must give, in this order, a 200-tick field_5912 effect and an eighth of each
		// potion duration: 2400 / 8 = 300 for attraction, and 100 / 8 = 12.5, kept as 13, for
		// heartache at amplifier 1.
		arrow.method_7450(target);
		assertEquals(List.of(new class_1293(class_1294.field_5912, 200), new class_1293(PotionsAndSuch.ATTRACTION, 300), new class_1293(PotionsAndSuch.HEARTACHE, 13, 1)), List.copyOf(target.method_6026()));

		class_2487 nbt = new class_2487();
		arrow.method_5652(nbt);
		// Overwriting the saved Color means the load below must read the colour from that key
		// rather than rebuild it from the effects.
		nbt.method_10569("Color", 0x123456);
		TippedSpectralArrowEntity loaded = ModEntities.TIPPED_SPECTRAL_ARROW_ENTITY.method_5883(world);
		assertEquals(ModItems.TIPPED_SPECTRAL_ARROW, loaded.method_54759().method_7909());
		loaded.method_5749(nbt);
		assertEquals(0x123456, loaded.getColor());
		// Both the shot arrow and the reloaded one must give back the same potion and custom
		// effect on pickup, so the item data survives saving.
		for (TippedSpectralArrowEntity a : List.of(arrow, loaded))
		{
			class_1799 picked = a.method_7445();
			assertEquals(ModItems.TIPPED_SPECTRAL_ARROW, picked.method_7909());
			assertEquals(ModPotions.LONG_ATTRACTION_POTION.comp_349(), PotionUtil.getPotion(picked));
			assertEquals(List.of(custom), PotionUtil.getCustomPotionEffects(picked));
		}
	}

	@Test
	void explosiveArrowsBlastHurtPushBreakBlocksAndSpreadTheirPotion()
	{
		class_2248 rock = new class_2248(8.0F);
		// Only rock (8.0F) may break below; the 8.5F block, the 0.0F block with its overridden
		// method_9545, and air must all stay.
		class_2248[] kinds = {rock, rock, rock, rock, new class_2248(8.5F), new class_2248(0.0F)
		{
			@Override
			public class_3610 method_9545(class_2680 state)
			{
				return new class_3610(false);
			}
		}, class_2246.field_10124};
		Map<class_2338, class_2680> before = new HashMap<>();
		for (int i = 0; i < 75; i++)
		{
			// This fills a 5 × 5 × 3 cube: x and z run from -2 to 2 and y from 63 to 65. The kinds
			// repeat every seven, so i = 11 puts the 8.5F block at (-1, 63, 0).
			class_2338 pos = new class_2338(i % 5 - 2, 63 + i / 25, i / 5 % 5 - 2);
			world.method_8501(pos, kinds[i % 7].method_9564(), 3);
			before.put(pos, kinds[i % 7].method_9564());
		}
		class_3222 near = target(1.5, 64.5, 0.5);
		class_3222 far = target(0.5, 64.5, -1.5);
		class_3222 outside = target(3.5, 64.5, 0.5);
		class_243 impact = new class_243(0.5, 64.5, 0.5);
		// Seeding the world's random before firing makes any draws the blast takes from it repeat
		// on every run.
		world.method_8409().method_43052(3);

		// An untipped explosive arrow has colour -1 and no potion component. Given a missed hit
		// result (method_17778), it stays in the world and near keeps 20 health.
		class_1665 plain = shoot(ModItems.EXPLOSIVE_ARROW, new class_1799(ModItems.EXPLOSIVE_ARROW));
		assertEquals(-1, ((ExplosiveArrowEntity) plain).getColor());
		assertNull(plain.method_54759().method_57824(class_9334.field_49651));
		((ExplosiveArrowEntity) plain).method_7488(class_3965.method_17778(impact, new class_2338(0, 64, 0)));
		assertFalse(plain.method_31481());
		assertEquals(20.0F, near.method_6032());

		class_1799 stack = tipped(ModItems.TIPPED_EXPLOSIVE_ARROW, ModPotions.LONG_ATTRACTION_POTION);
		ExplosiveArrowEntity arrow = (ExplosiveArrowEntity) shoot(ModItems.TIPPED_EXPLOSIVE_ARROW, stack);
		assertEquals(stack.method_57824(class_9334.field_49651), arrow.method_54759().method_57824(class_9334.field_49651));
		assertEquals(stack.method_57824(class_9334.field_49651).method_8064(), arrow.getColor());
		arrow.method_7488(new class_3965(impact, new class_2338(0, 64, 0)));
		assertTrue(arrow.method_31481());

		// From 20 health, near (1.0 from the impact along x) must lose 8, far (2.0 along z) must
		// lose 6, and outside (3.0 along x) loses nothing.
		assertEquals(12.0F, near.method_6032(), 1e-4);
		assertEquals(14.0F, far.method_6032(), 1e-4);
		assertEquals(20.0F, outside.method_6032());
		// Pushes point away from the impact: +x 0.6 / 1.1 ≈ 0.545 for near and z -1.2 / 2.1 ≈
		// -0.571 for far, and field_6037 marks only those two.
		assertEquals(0.6 / 1.1, near.method_18798().field_1352, 1e-9);
		assertEquals(-1.2 / 2.1, far.method_18798().field_1350, 1e-9);
		assertTrue(near.field_6037 && far.field_6037 && !outside.field_6037);
		// Of the potion's 2400 ticks of attraction, near must get 480 and far 360, while outside
		// gets no effect at all.
		assertEquals(480, near.method_6112(PotionsAndSuch.ATTRACTION).method_5584());
		assertEquals(360, far.method_6112(PotionsAndSuch.ATTRACTION).method_5584());
		assertTrue(outside.method_6026().isEmpty());

		List<class_1540> debris = world.method_8390(class_1540.class, new class_238(-3, 62, -3, 3, 67, 3), e -> true);
		List<class_2338> broken = new ArrayList<>();
		before.forEach((pos, state) ->
		{
			if (world.method_8320(pos) != state)
			{
				assertTrue(state == rock.method_9564() && world.method_8320(pos).method_26215());
				broken.add(pos);
			}
		});
		// Exactly 8 rock blocks break and 8 class_1540 entities appear. Each entity sits at a
		// broken position, holds the rock state, and is launched upward at a speed from 0.25 up to
		// but not including 0.375.
		assertEquals(List.of(8, 8), List.of(broken.size(), debris.size()));
		for (class_1540 block : debris)
		{
			assertTrue(broken.contains(block.method_24515()));
			assertEquals(rock.method_9564(), block.method_6962());
			double up = block.method_18798().field_1351;
			assertTrue(up >= 0.25 && up < 0.375 && block.field_6037);
		}
	}

	@Test
	void namesAndTooltipsComeFromTheLangFile()
	{
		assertEquals("Spectral Arrow of Recall", ModItems.TIPPED_SPECTRAL_ARROW.method_7864(tipped(ModItems.TIPPED_SPECTRAL_ARROW, ModPotions.RECALL_POTION)).getString());
		class_1799 explosive = tipped(ModItems.TIPPED_EXPLOSIVE_ARROW, ModPotions.RECALL_POTION);
		assertEquals("Explosive Arrow of Recall", ModItems.TIPPED_EXPLOSIVE_ARROW.method_7864(explosive).getString());
		assertEquals("Tipped Spectral Arrow", ModItems.TIPPED_SPECTRAL_ARROW.method_7848().getString());
		assertEquals("Tipped Explosive Arrow", ModItems.TIPPED_EXPLOSIVE_ARROW.method_7848().getString());
		class_2960 alchemist = class_7923.field_41177.method_10221(ModEntities.ALCHEMIST_ENTITY);
		assertEquals("Alchemist", class_2561.method_43471("entity." + alchemist.method_12836() + "." + alchemist.method_12832()).getString());
		List<class_2561> tooltip = new ArrayList<>();
		ModItems.TIPPED_EXPLOSIVE_ARROW.method_7851(explosive, () -> 20.0F, tooltip, null);
		assertEquals(1, tooltip.size());
		assertTrue(tooltip.get(0).getString().startsWith("Recall"), tooltip.toString());
	}

	@Test
	void alchemistPouchStoresThrowsAndRestoresPotions()
	{
		class_1799 pouch = new class_1799(ModItems.ALCHEMIST_POUCH);
		shooter.method_6122(class_1268.field_5808, pouch);
		ModItems.ALCHEMIST_POUCH.method_7888(pouch, world, shooter, 0, true);
		class_1799 stored = pouch.method_57824(ModDataComponents.STORED_POTION);
		assertEquals(class_1802.field_8150, stored.method_7909());
		class_1844 contents = stored.method_57824(class_9334.field_49651);
		// The stored potion has no base potion. Its colour and effects must copy one registered
		// potion that has effects, with each duration capped at 200, so 3600 ticks becomes 200 and
		// 100 stays 100.
		assertTrue(contents.comp_2378().isEmpty());
		assertTrue(class_7923.field_41179.method_10220().anyMatch(potion -> !potion.method_8049().isEmpty()
				&& contents.comp_2379().get() == PotionUtil.getColor(potion)
				&& potion.method_8049().stream().map(e -> new class_1293(e.method_5579(), Math.min(e.method_5584(), 200), e.method_5578())).toList().equals(contents.comp_2380())));

		// This runs 21 seeds, from 0 to 20 × 999,983,111 ≈ 2.0e10. The first float from each seed
		// picks the category: up to 0.3 gives field_18271, up to 0.3 + 0.4 = 0.7 gives
		// field_18273, and above that field_18272, so a roll of 0.5 expects field_18273.
		for (long seed = 0; seed < 2e10; seed += 999_983_111L)
		{
			float roll = class_5819.method_43049(seed).method_43057();
			class_1799 potion = PotionHelper.getAlchemistAttackPotion(class_5819.method_43049(seed), 0.3F, 0.4F, 10);
			assertEquals(roll <= 0.3F ? class_4081.field_18271 : roll <= 0.7F ? class_4081.field_18273 : class_4081.field_18272, PotionUtil.getCustomPotionEffects(potion).get(0).method_5579().comp_349().method_18792());
		}
		ModItems.ALCHEMIST_POUCH.method_7888(pouch, world, shooter, 0, true);
		assertEquals(stored, pouch.method_57824(ModDataComponents.STORED_POTION));
		ModItems.ALCHEMIST_POUCH.method_7836(world, shooter, class_1268.field_5808);
		List<class_1686> thrown = world.method_8390(class_1686.class, new class_238(-1, 0, -1, 1, 2, 1), e -> true);
		assertEquals(1, thrown.size());
		assertTrue(class_1799.method_7973(stored.method_46651(1), thrown.get(0).method_7495()));
		assertNull(pouch.method_57824(ModDataComponents.STORED_POTION));
		assertEquals(1, pouch.method_7919());

		// Each pass ticks the pouch and then advances the cooldown. The pouch stays empty through
		// 160 ticks and refills on the tick after the 160th cooldown update.
		for (int tick = 0; tick < 160; tick++)
		{
			ModItems.ALCHEMIST_POUCH.method_7888(pouch, world, shooter, 0, true);
			assertNull(pouch.method_57824(ModDataComponents.STORED_POTION));
			shooter.method_7357().method_7903();
		}
		ModItems.ALCHEMIST_POUCH.method_7888(pouch, world, shooter, 0, true);
		assertTrue(pouch.method_57826(ModDataComponents.STORED_POTION));

		List<class_2561> tooltip = new ArrayList<>();
		ModItems.ALCHEMIST_POUCH.method_7851(pouch, () -> 20.0F, tooltip, null);
		assertEquals("Brews a random potion to throw", tooltip.get(0).getString());
		assertEquals(class_124.field_1080, tooltip.get(0).method_10866().color);
	}
}
