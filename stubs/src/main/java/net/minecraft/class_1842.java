// Stand-in for Minecraft's class_1842 (Potion): a list of effects.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1842
{
	private final List<class_1293> effects;

	public class_1842(class_1293... effects)
	{
		this.effects = List.of(effects);
	}

	public List<class_1293> method_8049()
	{
		return effects;
	}

	public boolean method_8050()
	{
		return effects.stream().anyMatch(e -> e.method_5579().comp_349().method_5561());
	}

	/** finishTranslationKey: the prefix followed by the potion's registry path ("empty" with no potion). */
	public static String method_8051(Optional<class_6880<class_1842>> potion, String prefix)
	{
		return prefix + potion.flatMap(class_6880::method_40230).map(key -> key.method_29177().method_12832()).orElse("empty");
	}
}
