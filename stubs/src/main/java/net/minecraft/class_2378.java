// Stand-in for Minecraft's class_2378 (Registry): ids, values and entries both ways, in registration order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class class_2378<T> implements Iterable<T>
{
	private final class_2960 id;
	private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

	public class_2378(class_2960 id)
	{
		this.id = id;
	}

	public class_2960 getRegistryId()
	{
		return id;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry)
	{
		registry.add(id, entry);
		return entry;
	}

	public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry)
	{
		return registry.add(id, entry);
	}

	private class_6880.class_6883<T> add(class_2960 id, T value)
	{
		if (byId.containsKey(id))
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + this.id);
		if (byValue.containsKey(value))
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.id);
		class_6880.class_6883<T> reference = new class_6880.class_6883<>(class_5321.of(this.id, id), value);
		byId.put(id, reference);
		byValue.put(value, reference);
		return reference;
	}

	public Stream<T> method_10220()
	{
		return byId.values().stream().map(class_6880::comp_349);
	}

	/**
	 * An unregistered value gives null here, even for items, where Minecraft's defaulted registry
	 * gives its default id.
	 */
	public class_2960 method_10221(T value)
	{
		class_6880.class_6883<T> reference = byValue.get(value);
		return reference == null ? null : reference.method_40230().get().method_29177();
	}

	public T method_10223(class_2960 id)
	{
		// An unknown id gives null here for every registry, unlike Minecraft's defaulted
		// registries such as items, which give their default entry.
		class_6880.class_6883<T> reference = byId.get(id);
		return reference == null ? null : reference.comp_349();
	}

	/** getEntry: null for a value that is not registered. */
	public class_6880<T> method_47983(T value)
	{
		return byValue.get(value);
	}

	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key)
	{
		return key.registry().equals(id) ? Optional.ofNullable(byId.get(key.method_29177())) : Optional.empty();
	}

	public Set<class_2960> method_10235()
	{
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator()
	{
		return method_10220().iterator();
	}
}
