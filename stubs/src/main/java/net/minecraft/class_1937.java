// Stand-in for Minecraft's class_1937 (World): block states by position, block light, entities, time, random.
// Sounds and particles are not played here.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937
{
	public static final class_5321<class_1937> field_25179 = class_5321.of("dimension", class_2960.method_60656("overworld"));
	private static final class_5455 REGISTRY_MANAGER = new class_5455() {};
	public final boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, Integer> blockLight = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final class_5819 random = class_5819.method_43047();
	private final class_8109 damageSources = new class_8109();
	private class_1863 recipeManager;
	private class_2338 spawnPos = new class_2338(0, 0, 0);
	private long time;
	private long timeOfDay;

	protected class_1937(boolean isClient)
	{
		this.field_9236 = isClient;
	}

	public boolean method_8608()
	{
		return field_9236;
	}

	public MinecraftServer method_8503()
	{
		return null;
	}

	public class_5819 method_8409()
	{
		return random;
	}

	public long method_8510()
	{
		return time;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public void method_29199(long timeOfDay)
	{
		this.timeOfDay = timeOfDay;
	}

	public int method_30273()
	{
		return (int) Math.floorMod(timeOfDay / 24000L, 8L);
	}

	public boolean method_23886()
	{
		long dayTime = Math.floorMod(timeOfDay, 24000L);
		return dayTime >= 13000L && dayTime < 23000L;
	}

	public class_2338 method_43126()
	{
		return spawnPos;
	}

	public void method_8554(class_2338 pos, float angle)
	{
		this.spawnPos = pos;
	}

	public class_2680 method_8320(class_2338 pos)
	{
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * The flags are ignored and true always comes back here, unlike Minecraft, which returns false
	 * when the state does not change.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state, int flags)
	{
		if (state.method_26215())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	/** breakBlock: the block turns to air. */
	public boolean method_22352(class_2338 pos, boolean drop)
	{
		// The drop argument is ignored, so nothing drops here, unlike Minecraft, which drops the
		// block's items when it is true.
		return !method_8320(pos).method_26215() && method_8501(pos, class_2246.field_10124.method_9564(), 3);
	}

	public class_2586 method_8321(class_2338 pos)
	{
		// Always null in this stub, unlike Minecraft, which returns the block entity at the
		// position.
		return null;
	}

	public int method_8314(class_1944 type, class_2338 pos)
	{
		// Sky light is always 15 here, unlike Minecraft, which computes it for the position.
		return type == class_1944.field_9282 ? blockLight.getOrDefault(pos, 0) : 15;
	}

	public void setBlockLight(class_2338 pos, int level)
	{
		blockLight.put(pos, level);
	}

	public boolean method_8649(class_1297 entity)
	{
		entities.add(entity);
		return true;
	}

	void removeEntity(class_1297 entity)
	{
		entities.remove(entity);
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate)
	{
		return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate)
	{
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities)
			if (type.isInstance(entity) && box.method_1006(entity.method_19538()) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public class_8109 method_48963()
	{
		return damageSources;
	}

	public class_1863 method_8433()
	{
		if (recipeManager == null)
			recipeManager = new class_1863();
		return recipeManager;
	}

	public class_5455 method_30349()
	{
		return REGISTRY_MANAGER;
	}

	/** sendEntityStatus: the server tells clients; there are no clients here. */
	public void method_8421(class_1297 entity, byte status)
	{
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch)
	{
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch)
	{
	}

	public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch)
	{
	}

	public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch)
	{
	}

	public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
	}
}
