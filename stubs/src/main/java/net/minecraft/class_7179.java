// Stand-in for Minecraft's class_7179 (Transformation): keyframes for one channel of a part.
package net.minecraft;

public record class_7179(class_7182 target, class_7186... keyframes)
{
	/** Interpolation. */
	public interface class_7180
	{
	}

	/** Target: what a channel moves. */
	public interface class_7182
	{
	}

	/** Interpolations. */
	public static final class class_7181
	{
		public static final class_7180 field_37884 = new class_7180() {};
		public static final class_7180 field_37885 = new class_7180() {};
	}

	/** Targets. */
	public static final class class_7183
	{
		public static final class_7182 field_37886 = new class_7182() {};
		public static final class_7182 field_37887 = new class_7182() {};
	}
}
