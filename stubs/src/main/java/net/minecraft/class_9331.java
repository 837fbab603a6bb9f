// Stand-in for Minecraft's class_9331 (ComponentType): the type of a value an item stack can hold.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T>
{
	private final Codec<T> codec;
	private final class_9139<? super class_9129, T> packetCodec;

	private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec)
	{
		this.codec = codec;
		this.packetCodec = packetCodec;
	}

	public static <T> class_9332<T> method_57873()
	{
		return new class_9332<>();
	}

	/** Builder. */
	public static class class_9332<T>
	{
		private Codec<T> codec;
		private class_9139<? super class_9129, T> packetCodec;

		public class_9332<T> method_57881(Codec<T> codec)
		{
			this.codec = codec;
			return this;
		}

		public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec)
		{
			this.packetCodec = packetCodec;
			return this;
		}

		public class_9331<T> method_57880()
		{
			// A missing packet codec stays null in this stub, while Minecraft derives one from the
			// codec and throws if both are missing.
			return new class_9331<>(codec, packetCodec);
		}
	}
}
