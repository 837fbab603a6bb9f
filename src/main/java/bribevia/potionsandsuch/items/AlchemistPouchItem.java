/*
 * Throws a stored potion on use and refills itself while carried. method_7888 runs on the server
 * while the pouch is in a player's inventory. Once the cooldown has ended and no potion is stored,
 * it asks PotionHelper for a random capped potion and keeps it in the STORED_POTION component.
 * method_7836 plays sounds and starts the cooldown; on the server it also launches the stored
 * potion, clears the component and damages the pouch, so the next refill waits for that cooldown.
 */
package bribevia.potionsandsuch.items;

import java.util.List;

import bribevia.potionsandsuch.ModDataComponents;
import bribevia.potionsandsuch.helpers.PotionHelper;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

// Throws its stored random potion when used;
// a new potion is stored while it sits in a player's inventory off cooldown
public class AlchemistPouchItem extends class_1792 {

    /**
     * Seconds; multiplied by 20 when applied, giving 160.
     */
    private static final int cooldown = 8;
    /**
     * Cumulative thresholds for PotionHelper: beneficial up to 0.3, neutral up to 0.7, harmful
     * above that.
     */
    private static final float beneficialChance = 0.3f;
    private static final float neutralChance = 0.4f;
    /**
     * Passed to PotionHelper, which compares effect durations against 10 * 20 = 200.
     */
    private static final int maxPotionDuration = 10;

    /**
     * One generator for the item object, shared by every stack of it, since ModItems registers a
     * single instance.
     */
    private final class_5819 random = class_5819.method_43047();

    public AlchemistPouchItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Play two sounds with slightly randomized pitch
        world.method_60511(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14581,
                class_3419.field_15254,
                1.0f,
                1.2f + (world.method_8409().method_43057() * 0.4f - 0.2f)
        );

        // For a random value of 0.5 this pitch is exactly 1.0, and the first sound's pitch is 1.2.
        world.method_43128(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14767,
                class_3419.field_15254,
                1.0f,
                1.0f + (world.method_8409().method_43057() * 0.2f - 0.1f)
        );

        // Add a cooldown to limit spam clicking
        user.method_7357().method_7906(this, cooldown * 20);

        // Spawning, clearing and damage happen only on the server; the sounds and cooldown above
        // run on both sides.
        if (!world.field_9236) {
            class_1799 potion = itemStack.method_57824(ModDataComponents.STORED_POTION);
            if (potion != null) {
                class_1686 entity = new class_1686(world, user);

                // The thrown entity gets a copy, so removing the component afterwards does not
                // affect it.
                entity.method_16940(potion.method_7972());
                entity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 0.6f, 2.0f);
                world.method_8649(entity);

                itemStack.method_57381(ModDataComponents.STORED_POTION);
            }

            class_1304 equipmentSlot = class_1304.field_6173;
            // Off-hand use damages against the off-hand slot; any other hand uses the main-hand
            // slot.
            if (hand == class_1268.field_5810) {
                equipmentSlot = class_1304.field_6171;
            }

            // This runs whether or not a potion was stored, so using an empty pouch still calls
            // method_7970 with 1.
            itemStack.method_7970(1, user, equipmentSlot);
        }

        return class_1271.method_29237(itemStack, world.method_8608());
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (world.field_9236) return;

        if (entity instanceof class_1657 player) {
            // While the cooldown set on use is running, no new potion is rolled.
            if (player.method_7357().method_7904(this)) return;

            // If it already has a stored potion, we don't want to overwrite it
            if (stack.method_57826(ModDataComponents.STORED_POTION)) return;

            // Select a random potion with capped effect durations
            class_1799 potion = PotionHelper.getAlchemistAttackPotion(
                    random,
                    beneficialChance,
                    neutralChance,
                    maxPotionDuration
            );

            // Kept on the stack, so the potion persists until the next use instead of being
            // rerolled each tick.
            stack.method_57379(ModDataComponents.STORED_POTION, potion);
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        tooltip.add(class_2561.method_43471("description.potionsandsuch.alchemist_pouch").method_27692(class_124.field_1080));
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public int method_7837() {
        return super.method_7837();
    }
}
