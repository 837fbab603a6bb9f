/*
 * Adds pools to the chest loot tables named below through Fabric's LootTableEvents.MODIFY. Each
 * table in pandorasPotionLootTables gets a one-roll pool that yields the Pandora's potion item at
 * a 0.03 chance. Each table in randomPotionLootTables gets two more pools: a potion rewritten by
 * RandomPotionLootFunction at that table's own chance, and a potion set to the recall potion at
 * 0.15. A table in both lists gets all three pools, and each pool rolls on its own.
 */
package bribevia.potionsandsuch.loot;

import java.util.List;

import bribevia.potionsandsuch.items.ModItems;
import bribevia.potionsandsuch.items.ModPotions;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_6662;
import net.minecraft.class_77;

public class LootTableModifiers {
  /**
   * Matched by equality against each table's key, through a List built in registerLootInjection.
   */
  private static final class_2960[] pandorasPotionLootTables = new class_2960[] {
      class_2960.method_60656("chests/simple_dungeon"),
      class_2960.method_60656("chests/desert_pyramid"),
      class_2960.method_60656("chests/shipwreck_treasure"),
      class_2960.method_60656("chests/abandoned_mineshaft"),
      class_2960.method_60656("chests/village/village_temple"),
      class_2960.method_60656("chests/end_city_treasure"),
      class_2960.method_60656("chests/stronghold_corridor")
  };
  /**
   * The chance value passed to the Pandora pool's class_219.method_932 condition.
   */
  private static final float pandorasPotionChance = 0.03f;

  private static final float recallPotionChance = 0.15f;
  /**
   * Per-table chance for the random potion pool. If a table appeared twice, only its first entry
   * would count, because the loop breaks on the first match.
   */
  private static final LootInstance[] randomPotionLootTables = new LootInstance[] {
      new LootInstance(class_2960.method_60656("chests/simple_dungeon"), 0.25f),
      new LootInstance(class_2960.method_60656("chests/desert_pyramid"), 0.12f),
      new LootInstance(class_2960.method_60656("chests/shipwreck_supply"), 0.1f),
      new LootInstance(class_2960.method_60656("chests/abandoned_mineshaft"), 0.1f),
      new LootInstance(class_2960.method_60656("chests/village/village_temple"), 0.1f),
      new LootInstance(class_2960.method_60656("chests/igloo_chest"), 0.35f),
      new LootInstance(class_2960.method_60656("chests/jungle_temple"), 0.2f),
      new LootInstance(class_2960.method_60656("chests/ruined_portal"), 0.25f),
      new LootInstance(class_2960.method_60656("chests/pillager_outpost"), 0.2f),
      new LootInstance(class_2960.method_60656("chests/stronghold_corridor"), 0.1f)
  };

  /**
   * Each call registers another listener, so calling this more than once adds every pool again.
   */
  public static void registerLootInjection() {
    List<class_2960> pandorasPotionLootTablesList = List.of(pandorasPotionLootTables);
    LootTableEvents.MODIFY.register((key, tableBuilder, source, registry) -> {
      // key.method_29177() gives the identifier that is compared with both lists.
      if (pandorasPotionLootTablesList.contains(key.method_29177())) {
        class_55.class_56 injectionPool = class_55.method_347().method_352(class_44.method_32448(1))
            .method_356(class_219.method_932(pandorasPotionChance))
            .method_351(class_77.method_411(ModItems.PANDORAS_POTION));
        tableBuilder.pool(injectionPool.method_355());
      }

      // For simple_dungeon this adds pools at 0.25 and 0.15, on top of its 0.03 Pandora pool.
      for (LootInstance lootInstance : LootTableModifiers.randomPotionLootTables) {
        if (lootInstance.lootTable.equals(key.method_29177())) {
          // The base item is class_1802.field_8574, and RandomPotionLootFunction then rewrites its
          // contents and name.
          class_55.class_56 randomPotionInjectionPool = class_55.method_347().method_352(class_44.method_32448(1))
              .method_356(class_219.method_932(lootInstance.chance))
              .with(class_77.method_411(class_1802.field_8574)
                  .method_438(RandomPotionLootFunction.builder()).method_419());
          tableBuilder.pool(randomPotionInjectionPool.method_355());

          class_55 recallPotionInjectionPool = class_55.method_347().method_352(class_44.method_32448(1))
              .method_356(class_219.method_932(recallPotionChance))
              .with(class_77.method_411(class_1802.field_8574)
                  .method_438(class_6662.method_38927(ModPotions.RECALL_POTION)).method_419())
              .method_355();
          tableBuilder.pool(recallPotionInjectionPool);
          // Stops after the first matching entry.
          break;
        }
      }
    });
  }
}
