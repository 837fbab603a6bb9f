/*
 * Carries the table's three inputs, arrow, potion and second ingredient, to recipe matching, which
 * reads them by slot index.
 */
package bribevia.potionsandsuch.recipes;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record FletchingRecipeInput(class_1799 arrowIngredient, class_1799 potionIngredient, class_1799 otherIngredient) implements class_9695{

	@Override
	public class_1799 method_59984(int slot) {
        class_1799 stack;
        // Index 1 gives the potion and 2 the second ingredient; every other index, out-of-range
        // ones included, gives the arrow stack.
        switch (slot) {
            case 1:
                stack = potionIngredient;
                break;
            case 2:
                stack = otherIngredient;
                break;
            default:
                stack = arrowIngredient;
                break;
        }
        return stack;
	}

	/**
     * This method should return the size of this inventory.
     */
    @Override
    public int method_59983() {
        return 3;
    }
}
