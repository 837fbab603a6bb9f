// Stand-in for Minecraft's class_1297 (Entity): type, world, position, velocity, angles, tracked data and random.
// The game loop and physics are not rebuilt: nothing moves an entity but the calls made on it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297
{
	private final class_1299<?> type;
	private class_1937 world;
	private double x;
	private double y;
	private double z;
	public double field_6014;
	public double field_5969;
	private class_243 velocity = class_243.field_1353;
	private float yaw;
	private float pitch;
	private boolean removed;
	public final class_5819 field_5974 = class_5819.method_43047();
	public boolean field_6007;
	public boolean field_6037;
	public int field_6012;
	protected final class_2945 field_6011;

	protected class_1297(class_1299<?> type, class_1937 world)
	{
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		this.method_5693(builder);
		this.field_6011 = builder.method_56914();
	}

	/**
	 * This body is empty here, while the game's Entity declares the method abstract, so a subclass
	 * that leaves it out still compiles against this class.
	 */
	protected void method_5693(class_2945.class_9222 builder)
	{
	}

	public class_1937 method_37908()
	{
		return world;
	}

	void setWorld(class_1937 world)
	{
		this.world = world;
	}

	public MinecraftServer method_5682()
	{
		return world.method_8503();
	}

	public class_2945 method_5841()
	{
		return field_6011;
	}

	float width()
	{
		return type == null ? 0.6F : type.width;
	}

	float height()
	{
		return type == null ? 1.8F : type.height;
	}

	/** setPosition: the previous position (field_6014, field_5969) stays until a test or tick moves it on. */
	public void method_5814(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_243 method_19538()
	{
		return new class_243(x, y, z);
	}

	public double method_23317()
	{
		return x;
	}

	public double method_23318()
	{
		return y;
	}

	public double method_23321()
	{
		return z;
	}

	public class_2338 method_24515()
	{
		return class_2338.method_49638(method_19538());
	}

	public double method_23320()
	{
		return y + height() * 0.85;
	}

	public double method_23323(double heightScale)
	{
		return y + height() * heightScale;
	}

	public double method_23319()
	{
		return method_23323(field_5974.method_43058());
	}

	public double method_23322(double widthScale)
	{
		return x + width() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
	}

	public double method_23325(double widthScale)
	{
		return z + width() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
	}

	public double method_5649(double x, double y, double z)
	{
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double method_5858(class_1297 other)
	{
		return method_5649(other.x, other.y, other.z);
	}

	public class_243 method_18798()
	{
		return velocity;
	}

	public void method_18799(class_243 velocity)
	{
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z)
	{
		method_18799(new class_243(x, y, z));
	}

	public void method_5762(double x, double y, double z)
	{
		method_18799(velocity.method_1031(x, y, z));
		this.field_6007 = true;
	}

	public float method_36454()
	{
		return yaw;
	}

	public void method_36456(float yaw)
	{
		this.yaw = yaw;
	}

	public float method_36455()
	{
		return pitch;
	}

	public void method_36457(float pitch)
	{
		this.pitch = pitch;
	}

	public void method_5773()
	{
	}

	public void method_5711(byte status)
	{
	}

	public boolean method_5643(class_1282 source, float amount)
	{
		return false;
	}

	/**
	 * This is always false, unlike the game, where a removed entity, or one marked invulnerable,
	 * is invulnerable to most sources.
	 */
	public boolean method_5679(class_1282 source)
	{
		return false;
	}

	public boolean method_5805()
	{
		return !removed;
	}

	public boolean method_31481()
	{
		return removed;
	}

	public void method_31472()
	{
		removed = true;
		world.removeEntity(this);
	}

	public boolean method_7325()
	{
		return false;
	}

	/**
	 * Both NBT hooks are empty here but abstract in the game's Entity.
	 */
	protected void method_5652(class_2487 nbt)
	{
	}

	protected void method_5749(class_2487 nbt)
	{
	}
}
