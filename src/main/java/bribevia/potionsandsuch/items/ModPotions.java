/*
 * Defines and registers the mod's potions and their brewing recipes. Each potion wraps one effect
 * from PotionsAndSuch, with durations written as seconds times 20 and the STRONG variants at
 * amplifier 1. LONG and STRONG or QUICK versions are brewed from the base potion. The recipes are
 * registered through Fabric's brewing builder callback.
 */
package bribevia.potionsandsuch.items;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModPotions {

    /**
     * Registry entries, so the recipe builder and PotionHelper's blockList can use them.
     * PotionHelper excludes this potion and QUICK_RECALL_POTION from the pouch but not
     * LONG_RECALL_POTION.
     */
    public static final class_6880<class_1842> RECALL_POTION = register("recall_potion", new class_1842(new class_1293(PotionsAndSuch.RECALL, 15 * 20)));
    /**
     * Brewed with the same ingredient that makes STRONG variants elsewhere, yet it keeps amplifier
     * 0 and only shortens the duration to 4 * 20 = 80.
     */
    public static final class_6880<class_1842> QUICK_RECALL_POTION = register("quick_recall_potion", new class_1842(new class_1293(PotionsAndSuch.RECALL, 4 * 20)));
    public static final class_6880<class_1842> LONG_RECALL_POTION = register("long_recall_potion", new class_1842(new class_1293(PotionsAndSuch.RECALL, 60 * 20)));
    public static final class_6880<class_1842> HEARTACHE_POTION = register("heartache_potion", new class_1842(new class_1293(PotionsAndSuch.HEARTACHE, 60 * 20)));
    public static final class_6880<class_1842> LONG_HEARTACHE_POTION = register("long_heartache_potion", new class_1842(new class_1293(PotionsAndSuch.HEARTACHE, 3 * 60 * 20)));
    /**
     * Trades duration for level: amplifier 1 for 20 * 20 = 400, against 1200 for the base potion.
     */
    public static final class_6880<class_1842> STRONG_HEARTACHE_POTION = register("strong_heartache_potion", new class_1842(new class_1293(PotionsAndSuch.HEARTACHE, 20 * 20, 1)));
    public static final class_6880<class_1842> ATTRACTION_POTION = register("attraction_potion", new class_1842(new class_1293(PotionsAndSuch.ATTRACTION, 45 * 20)));
    public static final class_6880<class_1842> LONG_ATTRACTION_POTION = register("long_attraction_potion", new class_1842(new class_1293(PotionsAndSuch.ATTRACTION, 120 * 20)));
    public static final class_6880<class_1842> STRONG_ATTRACTION_POTION = register("strong_attraction_potion", new class_1842(new class_1293(PotionsAndSuch.ATTRACTION, 20 * 20, 1)));
    /**
     * Has no recipe from field_8999; it is reached only by converting ATTRACTION_POTION with
     * field_27022.
     */
    public static final class_6880<class_1842> REPULSION_POTION = register("repulsion_potion", new class_1842(new class_1293(PotionsAndSuch.REPULSION, 30 * 20)));
    public static final class_6880<class_1842> LONG_REPULSION_POTION = register("long_repulsion_potion", new class_1842(new class_1293(PotionsAndSuch.REPULSION, 90 * 20)));
    public static final class_6880<class_1842> STRONG_REPULSION_POTION = register("strong_repulsion_potion", new class_1842(new class_1293(PotionsAndSuch.REPULSION, 15 * 20, 1)));
    public static final class_6880<class_1842> ENTROPY_POTION = register("entropy_potion", new class_1842(new class_1293(PotionsAndSuch.ENTROPY, 60 * 20)));
    public static final class_6880<class_1842> LONG_ENTROPY_POTION = register("long_entropy_potion", new class_1842(new class_1293(PotionsAndSuch.ENTROPY, 120 * 20)));
    public static final class_6880<class_1842> STRONG_ENTROPY_POTION = register("strong_entropy_potion", new class_1842(new class_1293(PotionsAndSuch.ENTROPY, 30 * 20, 1)));

    /**
     * Returns the registry entry for the new potion, which is the form the recipe calls below
     * take.
     */
    private static class_6880<class_1842> register(String name, class_1842 entry) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60655(PotionsAndSuch.MOD_ID, name), entry);
    }

    /**
     * The body is empty, but calling it still initializes the class, which runs the static
     * registrations above.
     */
    public static void registerPotions() {
    }

    public static void registerPotionsRecipes() {
        // The recipes are added when the callback runs, using the static entries registered above.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            builder.method_59705(class_1847.field_8999, class_1802.field_8634, RECALL_POTION);
            // For every effect, field_8725 leads to the LONG variant and field_8601 to the STRONG
            // or QUICK one.
            builder.method_59705(RECALL_POTION, class_1802.field_8725, LONG_RECALL_POTION);
            builder.method_59705(RECALL_POTION, class_1802.field_8601, QUICK_RECALL_POTION);
            builder.method_59705(class_1847.field_8999, class_1802.field_21992, HEARTACHE_POTION);
            builder.method_59705(HEARTACHE_POTION, class_1802.field_8725, LONG_HEARTACHE_POTION);
            builder.method_59705(HEARTACHE_POTION, class_1802.field_8601, STRONG_HEARTACHE_POTION);
            builder.method_59705(class_1847.field_8999, class_1802.field_8251, ATTRACTION_POTION);
            builder.method_59705(ATTRACTION_POTION, class_1802.field_8725, LONG_ATTRACTION_POTION);
            builder.method_59705(ATTRACTION_POTION, class_1802.field_8601, STRONG_ATTRACTION_POTION);
            // Two-way conversion: field_27022 turns repulsion into attraction and attraction into
            // repulsion.
            builder.method_59705(REPULSION_POTION, class_1802.field_27022, ATTRACTION_POTION);
            builder.method_59705(ATTRACTION_POTION, class_1802.field_27022, REPULSION_POTION);
            builder.method_59705(REPULSION_POTION, class_1802.field_8725, LONG_REPULSION_POTION);
            builder.method_59705(REPULSION_POTION, class_1802.field_8601, STRONG_REPULSION_POTION);
            builder.method_59705(class_1847.field_8999, class_1802.field_8557, ENTROPY_POTION);
            builder.method_59705(ENTROPY_POTION, class_1802.field_8725, LONG_ENTROPY_POTION);
            builder.method_59705(ENTROPY_POTION, class_1802.field_8601, STRONG_ENTROPY_POTION);
        });
    }
}
