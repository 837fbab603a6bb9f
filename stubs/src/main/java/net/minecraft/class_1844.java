// Stand-in for Minecraft's class_1844 (PotionContentsComponent): a potion, a custom colour and custom effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, Optional<Integer> comp_2379, List<class_1293> comp_2380)
{
	public static final class_1844 field_49274 = new class_1844(Optional.empty(), Optional.empty(), List.of());
	private static final int WATER_COLOR = 0x385DC6;

	public class_1844 method_57403(class_6880<class_1842> potion)
	{
		return new class_1844(Optional.of(potion), comp_2379, comp_2380);
	}

	public class_1844 method_57398(class_1293 effect)
	{
		List<class_1293> effects = new ArrayList<>(comp_2380);
		effects.add(effect);
		return new class_1844(comp_2378, comp_2379, List.copyOf(effects));
	}

	/** The potion's effects, then the custom ones. */
	public Iterable<class_1293> method_57397()
	{
		List<class_1293> effects = new ArrayList<>();
		comp_2378.ifPresent(potion -> effects.addAll(potion.comp_349().method_8049()));
		effects.addAll(comp_2380);
		return effects;
	}

	/** The custom colour, else the mix of the shown effects' colours weighted by level, else the water colour. */
	public int method_8064()
	{
		if (comp_2379.isPresent())
			return comp_2379.get();
		float r = 0, g = 0, b = 0;
		int weight = 0;
		for (class_1293 effect : method_57397())
		{
			if (!effect.method_5581())
				continue;
			int color = effect.method_5579().comp_349().method_5556();
			int level = effect.method_5578() + 1;
			r += level * (color >> 16 & 0xFF);
			g += level * (color >> 8 & 0xFF);
			b += level * (color & 0xFF);
			weight += level;
		}
		return weight == 0 ? WATER_COLOR : (int) (r / weight) << 16 | (int) (g / weight) << 8 | (int) (b / weight);
	}

	/** buildTooltip: one line per effect with its level and its duration scaled by the multiplier. */
	public void method_47372(Consumer<class_2561> textConsumer, float durationMultiplier, float tickRate)
	{
		boolean any = false;
		for (class_1293 effect : method_57397())
		{
			any = true;
			// Durations under 20 ticks and infinite ones still print a time here, where the game
			// leaves out the first and shows the second as infinite.
			int seconds = (int) (effect.method_5584() * durationMultiplier / tickRate);
			String name = class_2561.method_43471(effect.method_5579().comp_349().method_5567()).getString();
			String level = effect.method_5578() > 0 ? " " + (effect.method_5578() + 1) : "";
			textConsumer.accept(class_2561.method_43470(name + level + " (" + seconds / 60 + ":" + String.format("%02d", seconds % 60) + ")"));
		}
		if (!any)
			textConsumer.accept(class_2561.method_43471("effect.none").method_27692(class_124.field_1080));
	}
}
