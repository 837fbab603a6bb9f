// Stand-in for Fabric API's BiomeSelectionContext: a biome, known here by the entity types that spawn in it.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;

import net.minecraft.class_1299;

/**
 * Knows only the spawning types, unlike Fabric API's context.
 */
public record BiomeSelectionContext(Set<class_1299<?>> spawningTypes)
{
}
