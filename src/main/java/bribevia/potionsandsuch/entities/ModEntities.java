/*
 * Registers the mod's three entity types under its mod ID, then gives the alchemist default
 * attributes, a spawn placement predicate and a natural biome spawn entry. The types are built in
 * static initialisers, so they enter the registry when the class first loads; calling
 * registerEntities forces that load before its own steps run.
 */
package bribevia.potionsandsuch.entities;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

public class ModEntities {
    /**
     * Both arrow types use identical builder settings; only the registry path and constructor
     * differ.
     */
    public static final class_1299<TippedSpectralArrowEntity> TIPPED_SPECTRAL_ARROW_ENTITY = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(PotionsAndSuch.MOD_ID, "tipped_spectral_arrow"), class_1299.class_1300.<TippedSpectralArrowEntity>method_5903(TippedSpectralArrowEntity::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_27299(4).method_27300(20).build());
    public static final class_1299<ExplosiveArrowEntity> EXPLOSIVE_ARROW_ENTITY = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(PotionsAndSuch.MOD_ID, "explosive_arrow"), class_1299.class_1300.<ExplosiveArrowEntity>method_5903(ExplosiveArrowEntity::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_27299(4).method_27300(20).build());
    /**
     * The alchemist uses a different category and size from the arrows.
     */
    public static final class_1299<AlchemistEntity> ALCHEMIST_ENTITY = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(PotionsAndSuch.MOD_ID, "alchemist"), class_1299.class_1300.method_5903(AlchemistEntity::new, class_1311.field_6302).method_17687(0.8F, 1.4F).build());

    public static void registerEntities() {
        // Fabric keeps these defaults per type, so the alchemist needs them before any instance is
        // created.
        FabricDefaultAttributeRegistry.register(ALCHEMIST_ENTITY, AlchemistEntity.createDefaultAttributes());
        class_1317.method_20637(ALCHEMIST_ENTITY, class_9169.field_48745, class_2902.class_2903.field_13203, AlchemistEntity::canSpawn);
        // Adds the alchemist with weight 6 and groups of exactly one to every biome whose spawn
        // list includes either given type.
        BiomeModifications.addSpawn(BiomeSelectors.spawnsOneOf(class_1299.field_6051, class_1299.field_6071), class_1311.field_6302, ALCHEMIST_ENTITY, 6, 1, 1);
    }
}
