/*
 * Defines a fletching recipe from an arrow ingredient, an optional second ingredient, a flag that
 * decides whether the potion slot must hold a potion or be empty, a cap on arrows per craft, and a
 * result stack. Matching checks the potion slot first, then the arrow, then the second ingredient.
 * Crafting copies the result and, when the input holds a potion, moves that potion and its custom
 * effects onto the copy. The nested Serializer reads recipes from data with a map codec and syncs
 * them with a stream codec, and both build the record through its canonical constructor.
 */
package bribevia.potionsandsuch.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import bribevia.potionsandsuch.helpers.PotionUtil;

import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FletchingRecipe(class_1856 arrowIngredient, class_1856 otherIngredient, boolean potionInfusing, int maxCount, class_1799 result) implements class_1860<FletchingRecipeInput> {
   
	@Override
	public boolean method_8115(FletchingRecipeInput inventory, class_1937 world) {
		// With infusing on, the potion slot must hold a class_1812 item; with it off, that slot
		// must be empty, so one table state never fits both kinds of recipe.
		if (potionInfusing && !(inventory.potionIngredient().method_7909() instanceof class_1812)) {
			return false;
		} else if (!potionInfusing && !inventory.potionIngredient().method_7960()) {
			return false;
		} else if (!this.arrowIngredient.method_8093(inventory.arrowIngredient())) {
			return false;
		} else if (this.otherIngredient.method_8103()) {
            return inventory.otherIngredient().method_7960();
        }else if(!this.otherIngredient.method_8093(inventory.otherIngredient())){
            return false;
        }
        return true;
	}

	@Override
	public class_1799 method_8116(FletchingRecipeInput inventory, class_7225.class_7874 lookup) {
		class_1799 potionStack = inventory.potionIngredient();
		class_1799 output = this.result.method_7972();
		// The test looks at the input stack rather than at potionInfusing, so potion data is
		// copied only from an actual class_1812 stack.
		if (potionStack.method_7909() instanceof class_1812) {
			PotionUtil.setPotion(output, PotionUtil.getPotion(potionStack));
			PotionUtil.setCustomPotionEffects(output, PotionUtil.getCustomPotionEffects(potionStack));
		}
 
		return output;
	}

	@Override
	public class_2371<class_1856> method_8117() {
        // Lists the arrow ingredient, then the second ingredient; the potion has no ingredient
        // entry because it is checked by item class.
        class_2371<class_1856> list = class_2371.method_37434(2);
		list.add(this.arrowIngredient);
		list.add(this.otherIngredient);
		return list;
	}

	@Override
	public boolean method_8113(int width, int height) {
		// Any size fits, since the table uses fixed slots rather than a grid.
		return true;
	}

	@Override
	public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
		return getOutput();
	}

	public class_1799 getOutput() {
		// Hands out a copy, so callers that change its count leave the stored result untouched.
		return result.method_7972();
	}

    /**
     * The screen handler uses this cap both to size the output and to take arrows, so one craft
     * turns at most this many arrows into results.
     */
    public int getMaxCount(){
        return maxCount;
    }

	@Override
	public class_1865<?> method_8119() {
		return ModRecipes.FLETCHING_RECIPE_SERIALIZER;
	}

	@Override
	public class_3956<?> method_17716() {
		return ModRecipes.FLETCHING_RECIPE_TYPE;
	}




	/**
	 * Marks the recipe type only; ModRecipes registers an anonymous subclass of it with a readable
	 * toString.
	 */
	public static class Type implements class_3956<FletchingRecipe> {

	}

	public static class Serializer implements class_1865<FletchingRecipe> {
		/**
		 * When the other_ingredient value does not decode as a normal ingredient, this falls back
		 * to the empty ingredient, which then matches only an empty slot.
		 */
		public static final Codec<class_1856> MAYBE_EMPTY_INGREDIENT_CODEC = Codec.withAlternative(class_1856.field_46096, Codec.unit(class_1856.field_9017));
        /**
         * Keys are arrow_ingredient, other_ingredient, potion_infusing, max_count and result; each
         * goes through fieldOf, so every key must be present.
         */
        public static final MapCodec<FletchingRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) -> 
            instance.group(class_1856.field_46096.fieldOf("arrow_ingredient").forGetter(FletchingRecipe::arrowIngredient),
            MAYBE_EMPTY_INGREDIENT_CODEC.fieldOf("other_ingredient").forGetter(FletchingRecipe::otherIngredient),
            Codec.BOOL.fieldOf("potion_infusing").forGetter(FletchingRecipe::potionInfusing),
            Codec.INT.fieldOf("max_count").forGetter(FletchingRecipe::maxCount),
            class_1799.field_24671.fieldOf("result").forGetter(FletchingRecipe::result)).apply(instance, FletchingRecipe::new));

		/**
		 * Writes the five components in record order; the second ingredient uses the plain
		 * ingredient stream codec, not the fallback.
		 */
		public static final class_9139<class_9129, FletchingRecipe> STREAM_CODEC = class_9139.method_56906(
            class_1856.field_48355,
            FletchingRecipe::arrowIngredient,
			class_1856.field_48355,
            FletchingRecipe::otherIngredient,
			class_9135.field_48547,
            FletchingRecipe::potionInfusing, 
            class_9135.field_49675,
            FletchingRecipe::maxCount, 
            class_1799.field_48349, 
            FletchingRecipe::result,
            FletchingRecipe::new);


		@Override
		public MapCodec<FletchingRecipe> method_53736() {
			return CODEC;
		}

		@Override
      	public class_9139<class_9129, FletchingRecipe> method_56104() {
			return STREAM_CODEC;
		}




	}
}
