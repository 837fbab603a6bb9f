// Stand-in for Minecraft's class_1845 (BrewingRecipeRegistry): what a potion and an ingredient brew into.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845
{
	private record Recipe(class_6880<class_1842> from, class_1792 ingredient, class_6880<class_1842> to)
	{
	}

	private final List<Recipe> potionRecipes;

	private class_1845(List<Recipe> potionRecipes)
	{
		this.potionRecipes = potionRecipes;
	}

	/** craft: the input potion brewed with the ingredient, or the input itself when no recipe takes the pair. */
	public class_1799 method_8078(class_1799 ingredient, class_1799 input)
	{
		class_1844 contents = input.method_57825(class_9334.field_49651, class_1844.field_49274);
		// Only potion recipes are checked; the game's item recipes, such as splash from gunpowder,
		// are absent.
		for (Recipe recipe : potionRecipes)
		{
			if (contents.comp_2378().isPresent() && contents.comp_2378().get() == recipe.from() && ingredient.method_7909() == recipe.ingredient())
			{
				class_1799 output = new class_1799(input.method_7909());
				output.method_57379(class_9334.field_49651, class_1844.field_49274.method_57403(recipe.to()));
				return output;
			}
		}
		return input;
	}

	/** Builder: collects the recipes, as the game does before its brewing registry is built. */
	public static class class_9665
	{
		private final List<Recipe> potionRecipes = new ArrayList<>();

		public void method_59705(class_6880<class_1842> input, class_1792 item, class_6880<class_1842> output)
		{
			potionRecipes.add(new Recipe(input, item, output));
		}

		public class_1845 method_59701()
		{
			return new class_1845(List.copyOf(potionRecipes));
		}
	}
}
