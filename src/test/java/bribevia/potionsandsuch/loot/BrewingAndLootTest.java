/*
 * Checks the mod's brewing recipes and chest loot on the booted launcher. Every registered potion
 * is brewed with each of seven ingredients and must convert exactly as the rows below list, while
 * any other pair passes its input through unchanged. roll samples a loot table 10,000 times and
 * turns the stacks into per-roll shares for the PANDORA and RANDOM checks. The last test decodes
 * the random-potion function and checks the names, colours, durations and frequencies of the
 * potions it makes.
 */
package bribevia.potionsandsuch.loot;

import static bribevia.potionsandsuch.items.ModPotions.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import bribevia.potionsandsuch.items.ModItems;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BrewingAndLootTest
{
	private static final List<String> PANDORA = List.of("simple_dungeon", "desert_pyramid", "shipwreck_treasure", "abandoned_mineshaft", "village/village_temple", "end_city_treasure", "stronghold_corridor");
	/**
	 * These are the tables expected to give a random potion, each with its expected share per
	 * roll; each of them must also give Recall at 0.15 per roll.
	 */
	private static final Map<String, Double> RANDOM = Map.of("simple_dungeon", .25, "desert_pyramid", .12, "shipwreck_supply", .1, "abandoned_mineshaft", .1, "village/village_temple", .1, "igloo_chest", .35, "jungle_temple", .2, "ruined_portal", .25, "pillager_outpost", .2, "stronghold_corridor", .1);
	private static final int ROLLS = 10000;

	@BeforeAll
	static void boot()
	{
		Launcher.boot();
	}

	@Test
	void brewingMakesTheModsPotionsAndNothingElse()
	{
		class_1792[] items = {class_1802.field_8634, class_1802.field_21992, class_1802.field_8251, class_1802.field_8557, class_1802.field_27022, class_1802.field_8725, class_1802.field_8601};
		// Each row is base, normal, long, third. The base plus the row's own ingredient gives the
		// normal potion, which with items[5] or items[6] gives the long or third form. The
		// repulsion row starts from attraction, and items[4] also turns repulsion back into
		// attraction.
		Object[][] lines = {{class_1847.field_8999, RECALL_POTION, LONG_RECALL_POTION, QUICK_RECALL_POTION}, {class_1847.field_8999, HEARTACHE_POTION, LONG_HEARTACHE_POTION, STRONG_HEARTACHE_POTION}, {class_1847.field_8999, ATTRACTION_POTION, LONG_ATTRACTION_POTION, STRONG_ATTRACTION_POTION}, {class_1847.field_8999, ENTROPY_POTION, LONG_ENTROPY_POTION, STRONG_ENTROPY_POTION}, {ATTRACTION_POTION, REPULSION_POTION, LONG_REPULSION_POTION, STRONG_REPULSION_POTION}};
		Map<List<Object>, Object> brews = new HashMap<>(Map.of(List.of(REPULSION_POTION, items[4]), ATTRACTION_POTION));
		for (int i = 0; i < lines.length; i++)
			for (int j = 0; j < 3; j++)
				brews.put(List.of(lines[i][j == 0 ? 0 : 1], items[j == 0 ? i : j + 4]), lines[i][j + 1]);
		for (class_1842 potion : class_7923.field_41179)
			for (class_1792 item : items)
			{
				class_6880<class_1842> from = class_7923.field_41179.method_47983(potion);
				class_1799 input = new class_1799(class_1802.field_8574);
				input.method_57379(class_9334.field_49651, class_1844.field_49274.method_57403(from));
				class_1799 output = Launcher.brewingRecipes.method_8078(new class_1799(item), input);
				Object to = brews.get(List.of(from, item));
				// No entry means method_8078 must return the very same input stack, not a copy.
				if (to == null)
					assertSame(input, output, from + " + " + item);
				else
					assertEquals(Optional.of(to), output.method_57824(class_9334.field_49651).comp_2378(), from + " + " + item);
			}
	}

	/** Pools of the loaded table, then the share of rolls giving Pandora's potion, a random potion, a potion of Recall. */
	private static double[] roll(String name)
	{
		class_52 table = Launcher.LOOT_TABLES.get(class_2960.method_60656("chests/" + name));
		// The expected pool count is 1 for a PANDORA table plus 2 for a RANDOM one: simple_dungeon
		// has 3 pools, shipwreck_treasure 1, igloo_chest 2 and ancient_city 0.
		assertEquals((PANDORA.contains(name) ? 1 : 0) + (RANDOM.containsKey(name) ? 2 : 0), table.poolCount(), name);
		// One context seeded with 5 serves all 10,000 rolls, so every run draws the same sequence.
		class_47 context = new class_47(class_5819.method_43049(5));
		double[] shares = new double[3];
		for (int i = 0; i < ROLLS; i++)
			for (class_1799 stack : table.generate(context))
			{
				class_1844 contents = stack.method_57824(class_9334.field_49651);
				int kind = stack.method_7909() == ModItems.PANDORAS_POTION ? 0 : contents.comp_2378().isEmpty() ? 1 : 2;
				if (kind > 0)
					assertEquals(List.of(class_1802.field_8574, kind == 2, kind == 1), List.of(stack.method_7909(), contents.comp_2378().equals(Optional.of(RECALL_POTION)), !contents.comp_2380().isEmpty()));
				// Each stack adds 1 / 10,000, so a share is the number of stacks per roll: 300
				// Pandora stacks in all give 0.03.
				shares[kind] += 1.0 / ROLLS;
			}
		return shares;
	}

	@Test
	void pandorasPotionIsInItsSevenChestsOnly()
	{
		for (String name : List.of("ancient_city", "bastion_treasure", "shipwreck_treasure", "end_city_treasure", "simple_dungeon", "village/village_temple"))
			assertEquals(PANDORA.contains(name) ? .03 : 0, roll(name)[0], .005, name);
	}

	@Test
	void randomAndRecallPotionsAreInTheirTenChests()
	{
		RANDOM.forEach((name, chance) ->
		{
			double[] shares = roll(name);
			assertEquals(chance, shares[1], .01, name);
			assertEquals(.15, shares[2], .01, name);
		});
	}

	@Test
	void randomPotionFunctionMakesANamedPotionOfDrawnEffects()
	{
		RandomPotionLootFunction function = RandomPotionLootFunction.CODEC.decode(new JsonObject());
		assertEquals(class_2960.method_60655("potionsandsuch", "random_potion"), class_7923.field_41134.method_10221(function.method_29321()));
		List<class_1842> potions = class_7923.field_41179.method_10220().filter(p -> !p.method_8050()).toList();
		List<class_6880<class_1291>> potionEffects = potions.stream().flatMap(p -> p.method_8049().stream()).map(class_1293::method_5579).toList();
		int rolls = 3000;
		double two = 0, fromPotion = 0, strong = 0;
		for (int i = 0; i < rolls; i++)
		{
			class_1799 stack = function.apply(new class_1799(class_1802.field_8574), new class_47(class_5819.method_43049(i)));
			class_1844 contents = stack.method_57824(class_9334.field_49651);
			List<class_1293> effects = contents.comp_2380();
			assertTrue(effects.size() == 1 || effects.size() == 2);
			two += effects.size() - 1;
			assertEquals(Optional.empty(), contents.comp_2378());
			// The custom colour must be within 1 of the colour mixed from the same effects, in
			// each of the three 8-bit channels the loop checks.
			int mix = new class_1844(Optional.empty(), Optional.empty(), effects).method_8064(), color = contents.comp_2379().get();
			for (int shift = 0; shift < 24; shift += 8)
				assertEquals(mix >> shift & 255, color >> shift & 255, 1, "colour " + effects);
			class_2561 name = stack.method_57824(class_9334.field_49631);
			assertEquals("Potion of " + String.join(" and ", effects.stream().map(e -> class_2561.method_43471(e.method_5579().comp_349().method_5567()).getString()).toList()), name.getString());
			assertEquals(Boolean.FALSE, name.method_10866().italic);
			for (class_1293 effect : effects)
			{
				int ticks = effect.method_5584();
				// A duration of 600 ticks or more marks an effect as drawn from a potion: it runs
				// 600 to 1180 ticks with amplifier up to 1, and its type must be in potionEffects.
				// The rest run 200 to 580 ticks at amplifier 0, and every duration is whole
				// seconds with method_5561 false.
				boolean drawn = ticks >= 600;
				assertTrue(ticks % 20 == 0 && ticks >= 200 && ticks <= (drawn ? 1180 : 580) && effect.method_5578() <= (drawn ? 1 : 0) && !effect.method_5579().comp_349().method_5561(), effect::toString);
				assertTrue(!drawn || potionEffects.contains(effect.method_5579()), effect::toString);
				fromPotion += drawn ? 1 : 0;
				strong += effect.method_5578();
			}
		}
		double withEffects = potions.stream().filter(p -> !p.method_8049().isEmpty()).count();
		// About a tenth of the potions carry two effects, so 3000 rolls give about 3300 effects.
		// Of those, 0.75 times the share of potions with effects should be drawn, and a quarter of
		// the drawn ones should have amplifier 1.
		assertEquals(.1, two / rolls, .03);
		assertEquals(.75 * withEffects / potions.size(), fromPotion / (rolls + two), .05);
		assertEquals(.25, strong / fromPotion, .05);
	}
}
