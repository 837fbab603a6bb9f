// Stand-in for Minecraft's class_8786 (RecipeEntry): a recipe with its id.
package net.minecraft;

public record class_8786<T extends class_1860<?>>(class_2960 comp_1932, T comp_1933)
{
}
