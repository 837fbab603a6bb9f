/*
 * Checks what the mod registers once Launcher.boot() has run: registry entries in the mod's
 * namespace and their order, the alchemist's attribute values, spawn restriction and biome spawn
 * entry, and the items each creative tab receives through Launcher.ITEM_GROUP_ENTRIES.
 */
package bribevia.potionsandsuch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import bribevia.potionsandsuch.entities.AlchemistEntity;
import bribevia.potionsandsuch.entities.ModEntities;
import bribevia.potionsandsuch.items.ModItems;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9169;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest
{
	@BeforeAll
	static void boot()
	{
		Launcher.boot();
	}

	private static List<String> modIds(class_2378<?> registry)
	{
		// Keeps only ids in the mod's namespace and returns their paths in registry iteration
		// order, so the list checks also pin the order of registration.
		return registry.method_10235().stream().filter(id -> id.method_12836().equals(PotionsAndSuch.MOD_ID)).map(class_2960::method_12832).toList();
	}

	@Test
	void startRegistersTheModsContent()
	{
		assertEquals(List.of("recall", "heartache", "attraction", "repulsion", "entropy"), modIds(class_7923.field_41174));
		// Only the count is fixed for field_41179, so its fifteen entries may come in any order.
		assertEquals(15, modIds(class_7923.field_41179).size());
		assertEquals(List.of("tipped_spectral_arrow", "explosive_arrow", "tipped_explosive_arrow", "pandoras_potion", "alchemist_pouch", "alchemist_spawn_egg"), modIds(class_7923.field_41178));
		assertEquals(List.of("tipped_spectral_arrow", "explosive_arrow", "alchemist"), modIds(class_7923.field_41177));
		assertEquals(List.of("fletching"), modIds(class_7923.field_41189));
		assertEquals(List.of("fletching"), modIds(class_7923.field_41188));
		assertEquals(List.of("fletching_table"), modIds(class_7923.field_41187));
		assertEquals(List.of("random_potion"), modIds(class_7923.field_41134));
		assertEquals(List.of("stored_potion"), modIds(class_7923.field_49658));
		// The two sounds come from ModSounds' static fields, which register when that class loads.
		assertEquals(List.of("alchemist_hurt", "alchemist_death"), modIds(class_7923.field_41172));
	}

	@Test
	void alchemistHasItsAttributesSpawnRuleAndSpawns()
	{
		// The entity is created in a server world built on a fresh MinecraftServer.
		AlchemistEntity alchemist = ModEntities.ALCHEMIST_ENTITY.method_5883(new class_3218(new MinecraftServer(), net.minecraft.class_1937.field_25179));
		// field_23716 at 40 matches the starting health read by method_6032 below.
		assertEquals(40.0, alchemist.method_45325(class_5134.field_23716));
		assertEquals(0.25, alchemist.method_45325(class_5134.field_23719));
		assertEquals(40.0, alchemist.method_45325(class_5134.field_23717));
		assertEquals(40.0F, alchemist.method_6032());
		assertEquals(class_9169.field_48745, class_1317.method_6159(ModEntities.ALCHEMIST_ENTITY));
		assertEquals(class_2902.class_2903.field_13203, class_1317.method_6160(ModEntities.ALCHEMIST_ENTITY));

		// Only the first recorded spawn entry is read, so the alchemist's entry must be the first
		// one added.
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		// Group field_6302, weight 6 and a group size of exactly one.
		assertEquals(List.of(class_1311.field_6302, ModEntities.ALCHEMIST_ENTITY, 6, 1, 1), List.of(spawn.group(), spawn.type(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
		// The selector accepts a context holding either field_6051 or field_6071 and rejects an
		// empty one.
		assertTrue(spawn.selector().test(new BiomeSelectionContext(Set.of(class_1299.field_6051))));
		assertTrue(spawn.selector().test(new BiomeSelectionContext(Set.of(class_1299.field_6071))));
		assertFalse(spawn.selector().test(new BiomeSelectionContext(Set.of())));
	}

	@Test
	void creativeTabsListTheItems()
	{
		// Each tab key must map to exactly these items, in this order.
		assertEquals(List.of(ModItems.PANDORAS_POTION), Launcher.ITEM_GROUP_ENTRIES.get(class_7706.field_41061));
		assertEquals(List.of(ModItems.ALCHEMIST_POUCH), Launcher.ITEM_GROUP_ENTRIES.get(class_7706.field_41060));
		assertEquals(List.of(ModItems.ALCHEMIST_SPAWN_EGG), Launcher.ITEM_GROUP_ENTRIES.get(class_7706.field_40205));
		assertEquals(List.of(ModItems.TIPPED_SPECTRAL_ARROW, ModItems.EXPLOSIVE_ARROW, ModItems.TIPPED_EXPLOSIVE_ARROW), Launcher.ITEM_GROUP_ENTRIES.get(class_7706.field_40202));
	}
}
