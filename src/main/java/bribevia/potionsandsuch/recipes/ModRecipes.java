/*
 * Registers the fletching recipe serializer and recipe type under the same fletching id in two
 * registries when the class initializes. registerRecipes only logs, but calling it forces that
 * initialization.
 */
package bribevia.potionsandsuch.recipes;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class ModRecipes {
    public static final class_1865<FletchingRecipe> FLETCHING_RECIPE_SERIALIZER = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655(PotionsAndSuch.MOD_ID, "fletching"), new FletchingRecipe.Serializer());
    /**
     * The anonymous subclass exists only to give the type a readable toString.
     */
    public static final class_3956<FletchingRecipe> FLETCHING_RECIPE_TYPE = class_2378.method_10230(class_7923.field_41188, class_2960.method_60655(PotionsAndSuch.MOD_ID, "fletching"), new FletchingRecipe.Type(){
		@Override
		public String toString() {
			return "fletching";
		}
	});

    public static void registerRecipes(){
        PotionsAndSuch.LOGGER.info("Registering recipes");
    }
}
