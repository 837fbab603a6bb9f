// Stand-in for Minecraft's class_5321 (RegistryKey): the id of a value within the registry named by its registry id.
package net.minecraft;

public final class class_5321<T>
{
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value)
	{
		this.registry = registry;
		this.value = value;
	}

	/**
	 * Each call makes a new key that equals others by value; Minecraft interns keys, so equal keys
	 * are one object.
	 */
	public static <T> class_5321<T> of(String registry, class_2960 value)
	{
		return new class_5321<>(class_2960.method_60656(registry), value);
	}

	static <T> class_5321<T> of(class_2960 registry, class_2960 value)
	{
		return new class_5321<>(registry, value);
	}

	public class_2960 method_29177()
	{
		return value;
	}

	public class_2960 registry()
	{
		return registry;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_5321<?> other && registry.equals(other.registry) && value.equals(other.value);
	}

	@Override
	public int hashCode()
	{
		return 31 * registry.hashCode() + value.hashCode();
	}

	@Override
	public String toString()
	{
		return "ResourceKey[" + registry + " / " + value + "]";
	}
}
