// Stand-in for Minecraft's class_1299 (EntityType): how to make an entity, its spawn group and size.
package net.minecraft;

public class class_1299<T extends class_1297>
{
	public static final class_1299<?> field_6051 = register("zombie", class_1300.method_5903(null, class_1311.field_6302).method_17687(0.6F, 1.95F).build());
	public static final class_1299<?> field_6071 = register("husk", class_1300.method_5903(null, class_1311.field_6302).method_17687(0.6F, 1.95F).build());
	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	final float width;
	final float height;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height)
	{
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.width = width;
		this.height = height;
	}

	private static <T extends class_1297> class_1299<T> register(String name, class_1299<T> type)
	{
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(name), type);
	}

	/** create: a new entity of this type in the world (vanilla types the stand-in names have no entity class). */
	public T method_5883(class_1937 world)
	{
		return factory == null ? null : factory.create(this, world);
	}

	/** Builder. */
	public static class class_1300<T extends class_1297>
	{
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private float width = 0.6F;
		private float height = 1.8F;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup)
		{
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup)
		{
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height)
		{
			this.width = width;
			this.height = height;
			return this;
		}

		/** maxTrackingRange: how far clients see it; there are no clients here. */
		public class_1300<T> method_27299(int range)
		{
			return this;
		}

		/** trackingTickInterval: how often it syncs; there are no clients here. */
		public class_1300<T> method_27300(int interval)
		{
			return this;
		}

		public class_1299<T> build()
		{
			return new class_1299<>(factory, spawnGroup, width, height);
		}
	}

	/** EntityFactory. */
	public interface class_4049<T extends class_1297>
	{
		T create(class_1299<T> type, class_1937 world);
	}
}
