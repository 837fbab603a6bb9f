// Stand-in for Fabric API's BiomeModifications: keeps each spawn added, with the biomes it is for.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications
{
	public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize)
	{
	}

	public static final List<Spawn> SPAWNS = new ArrayList<>();

	/**
	 * Only records the spawn in SPAWNS; Fabric API registers a modification that changes matching
	 * biomes.
	 */
	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize)
	{
		SPAWNS.add(new Spawn(selector, spawnGroup, entityType, weight, minGroupSize, maxGroupSize));
	}
}
