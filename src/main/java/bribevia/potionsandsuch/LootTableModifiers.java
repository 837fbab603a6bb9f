/*
 * Adds an extra loot pool to a fixed set of chest loot tables. The identifier array is wrapped in
 * a list once, and a listener registered on Fabric's loot-table modify event appends the pool
 * whenever the table being built has one of those identifiers. Tables not listed are left
 * untouched.
 */
package bribevia.potionsandsuch;

import java.util.List;

import bribevia.potionsandsuch.items.ModItems;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class LootTableModifiers {
    /**
     * Matching is by exact identifier equality, so other chest variants, such as other stronghold
     * or village chests, get no pool.
     */
    private static final class_2960[] lootTables = new class_2960[]{
            class_2960.method_60656("chests/simple_dungeon"),
            class_2960.method_60656("chests/desert_pyramid"),
            class_2960.method_60656("chests/shipwreck_supply"),
            class_2960.method_60656("chests/abandoned_mineshaft"),
            class_2960.method_60656("chests/village/village_temple"),
            class_2960.method_60656("chests/end_city_treasure"),
            class_2960.method_60656("chests/stronghold_corridor"),
    };

    public static void registerLootInjection(){
        // Built once outside the listener, so each table event runs only a linear contains over
        // these seven entries.
        List<class_2960> lootTablesList = List.of(lootTables);
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
           if(lootTablesList.contains(id)){
               // Extra pool: 3% chance of one Pandora's potion in the listed chests
               class_55 pool = class_55.method_347()
                       .method_356(class_219.method_932(0.03f))
                       .method_351(class_77.method_411(ModItems.PANDORAS_POTION))
                       .method_352(class_44.method_32448(1))
                       .method_355();

               // Appends rather than replaces, so the table's existing pools still roll and the
               // potion is an additional drop.
               tableBuilder.pool(pool);
           }
        });
    }
}
