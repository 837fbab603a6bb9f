/*
 * Creates the mod's items as static fields registered under the mod's namespace, then adds them to
 * creative tabs. Registration runs when the class is first initialized, so calling the static
 * registerItems also triggers it. That happens before the tab callbacks, which read those fields,
 * are registered.
 */
package bribevia.potionsandsuch.items;

import bribevia.potionsandsuch.PotionsAndSuch;
import bribevia.potionsandsuch.entities.ModEntities;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModItems {

    /**
     * Both tipped arrows start with field_49274 as their potion contents, so a fresh stack already
     * has that component to read and update.
     */
    public static final class_1792 TIPPED_SPECTRAL_ARROW = registerItem("tipped_spectral_arrow",
            new TippedSpectralArrowItem(new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274)));
    public static final class_1792 EXPLOSIVE_ARROW = registerItem("explosive_arrow",
            new ExplosiveArrowItem(new class_1792.class_1793()));
    public static final class_1792 TIPPED_EXPLOSIVE_ARROW = registerItem("tipped_explosive_arrow",
            new TippedExplosiveArrowItem(new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274)));
    public static final class_1792 PANDORAS_POTION = registerItem("pandoras_potion",
            new PandorasPotionItem(new class_1792.class_1793().method_7894(class_1814.field_8904)));
    /**
     * Built with method_7889(1) and method_7895(64); AlchemistPouchItem passes 1 to method_7970 on
     * every server-side use.
     */
    public static final class_1792 ALCHEMIST_POUCH = registerItem("alchemist_pouch",
            new AlchemistPouchItem(new class_1792.class_1793().method_7894(class_1814.field_8907).method_7889(1).method_7895(64)));
    public static final class_1792 ALCHEMIST_SPAWN_EGG = registerItem("alchemist_spawn_egg",
            new class_1826(ModEntities.ALCHEMIST_ENTITY, 12424021, 0, new class_1792.class_1793()));


    /**
     * Keys are namespaced by MOD_ID, and the registered item is returned so each field holds it.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(PotionsAndSuch.MOD_ID, name), item);
    }

    public static void registerItems() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(content -> {
            content.method_45421(PANDORAS_POTION);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(ALCHEMIST_POUCH);
        });

        // Add the spawn egg to its creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(content -> {
            content.method_45421(ALCHEMIST_SPAWN_EGG);
        });

        // Add the arrows to their creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
            content.method_45421(TIPPED_SPECTRAL_ARROW);
            content.method_45421(EXPLOSIVE_ARROW);
            content.method_45421(TIPPED_EXPLOSIVE_ARROW);
        });
    }
}
