// Stand-in for Minecraft's class_2398 (ParticleTypes): the particles the mod names (particles are not drawn here).
package net.minecraft;

public final class class_2398
{
	public static final class_2400 field_11213 = new class_2400();
	public static final class_2400 field_11214 = new class_2400();
	public static final class_2396<class_9381> field_11226 = new class_2396<>();
	public static final class_2400 field_11236 = new class_2400();
	public static final class_2400 field_11251 = new class_2400();
}
