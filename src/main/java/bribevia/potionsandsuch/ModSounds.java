package bribevia.potionsandsuch;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds
{
	/**
	 * Registered in a static initializer, so the sounds exist as soon as this class loads.
	 */
	public static final class_3414 ALCHEMIST_HURT = registerSound("alchemist_hurt");
	/**
	 * Registration follows declaration order, and the start test expects hurt before death, so
	 * keep this order.
	 */
	public static final class_3414 ALCHEMIST_DEATH = registerSound("alchemist_death");

	/**
	 * Each sound event is created with the same id it is registered under, in the mod's namespace.
	 */
	private static class_3414 registerSound(String name)
	{
		class_2960 id = class_2960.method_60655(PotionsAndSuch.MOD_ID, name);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	/**
	 * Intentionally empty: calling it only forces class loading, which runs the static
	 * registration above.
	 */
	public static void registerSounds()
	{

	}
}
