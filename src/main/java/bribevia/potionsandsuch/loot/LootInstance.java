/*
 * Pairs a loot table identifier with the chance used for its injected pools.
 */
package bribevia.potionsandsuch.loot;

import net.minecraft.class_2960;

public class LootInstance {
  public LootInstance(class_2960 lootTable, float chance) {
    this.lootTable = lootTable;
    this.chance = chance;
  }

  public class_2960 lootTable;
  public float chance;
}
