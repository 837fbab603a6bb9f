/*
 * Sorts potions into harmful, beneficial or neutral by their effects, and builds the thrown potion
 * stack that the alchemist pouch stores. getAlchemistAttackPotion classifies every registered
 * potion that is not blocked, using getPotionCategory. It then draws one bucket by comparing a
 * single random float against cumulative thresholds and picks a potion uniformly inside that
 * bucket. Finally it caps each effect's duration and writes the result onto a fresh item stack
 * through PotionUtil.
 */
package bribevia.potionsandsuch.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import bribevia.potionsandsuch.items.ModPotions;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_4081;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class PotionHelper {

    // Scans the effects in a potion
    // and tries to determine its overall "Category"
    public static class_4081 getPotionCategory(class_1842 potion) {
        boolean hasHarmful = false;
        boolean hasBeneficial = false;

        for (class_1293 effectInstance : potion.method_8049()) {
            class_1291 effect = effectInstance.method_5579().comp_349();
            class_4081 category = effect.method_18792();

            if (category == class_4081.field_18272) {
                hasHarmful = true;
            } else if (category == class_4081.field_18271) {
                hasBeneficial = true;
            }
        }

        // A potion is harmful or beneficial only if its categorized effects all lean one way;
        // mixed effects, or a potion with no effects, fall through to field_18273.
        if (hasHarmful && !hasBeneficial) return class_4081.field_18272;
        if (hasBeneficial && !hasHarmful) return class_4081.field_18271;
        return class_4081.field_18273;
    }

    // Selects a potion from the registry based on a weighted category distribution,
    // caps the duration of its effects,
    // and applies the final effects to an ItemStack.
    public static class_1799 getAlchemistAttackPotion(class_5819 random, float beneficialChance,
                                                     float neutralChance, int maxPotionDuration) {
        // Snapshot of every registered potion, including the mod's own. It is also the last-resort
        // pool when all three buckets are empty, and that fallback does not apply blockList.
        List<class_1842> allPotions = class_7923.field_41179.method_10220().toList();
        List<class_1842> harmfulPotions = new ArrayList<>();
        List<class_1842> beneficialPotions = new ArrayList<>();
        List<class_1842> neutralPotions = new ArrayList<>();

        // Potions that are never picked
        List<class_1842> blockList = List.of(
                class_1847.field_8963.comp_349(),
                class_1847.field_8980.comp_349(),
                class_1847.field_8988.comp_349(),
                class_1847.field_8977.comp_349(),
                class_1847.field_8991.comp_349(),
                class_1847.field_8999.comp_349(),
                class_1847.field_8967.comp_349(),
                class_1847.field_8985.comp_349(),
                ModPotions.RECALL_POTION.comp_349(),
                ModPotions.QUICK_RECALL_POTION.comp_349()
        );

        for (class_1842 potion : allPotions) {
            // Blocked potions are kept out of every bucket; contains compares against the registry
            // values listed above.
            if (blockList.contains(potion)) continue;

            class_4081 category = PotionHelper.getPotionCategory(potion);
            if (category == class_4081.field_18272) {
                harmfulPotions.add(potion);
            } else if (category == class_4081.field_18271) {
                beneficialPotions.add(potion);
            } else {
                neutralPotions.add(potion);
            }
        }

        // One draw decides the bucket through cumulative thresholds: with the pouch's 0.3 and 0.4,
        // a selector of 0.2 picks beneficial, 0.5 picks neutral and 0.8 picks harmful.
        float selector = random.method_43057();
        class_1842 potion;

        if (selector <= beneficialChance && !beneficialPotions.isEmpty()) {
            potion = beneficialPotions.get(random.method_43048(beneficialPotions.size()));
        } else if (selector <= beneficialChance + neutralChance && !neutralPotions.isEmpty()) {
            potion = neutralPotions.get(random.method_43048(neutralPotions.size()));
        } else if (!harmfulPotions.isEmpty()) {
            potion = harmfulPotions.get(random.method_43048(harmfulPotions.size()));
        } else {
            potion = allPotions.get(random.method_43048(allPotions.size()));
        }

        // Copied into a new list, so capping below replaces entries without touching the chosen
        // potion's own effect list.
        List<class_1293> effects = new ArrayList<>(potion.method_8049());

        for (int i = 0; i < effects.size(); i++) {
            class_1293 effect = effects.get(i);

            // The cap is multiplied by 20 before comparing, so the pouch's limit of 10 becomes
            // 200; shorter effects are kept unchanged.
            if (effect.method_5584() > maxPotionDuration * 20) {
                // The replacement keeps only the effect and its amplifier from the original
                // instance; its other settings come from this constructor.
                class_1293 newEffect = new class_1293(
                        effect.method_5579(),
                        maxPotionDuration * 20,
                        effect.method_5578()
                );
                effects.set(i, newEffect);
            }
        }

        // PotionUtil skips effects it cannot resolve in the status effect registry, and writes
        // nothing if the list is empty.
        class_1799 itemStack = PotionUtil.setCustomPotionEffects(new class_1799(class_1802.field_8150), effects);

        // Color is blended from the chosen potion's effects. The contents are then rebuilt with no
        // potion entry, this explicit color, and the capped custom effects just stored on the
        // stack.
        int color = PotionUtil.getColor(potion);
        class_1844 potionData = itemStack.method_57824(class_9334.field_49651);
        itemStack.method_57379(
                class_9334.field_49651,
                new class_1844(
                        Optional.empty(),
                        Optional.of(color),
                        potionData.comp_2380()));

        return itemStack;
    }


}
