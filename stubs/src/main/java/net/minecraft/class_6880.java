// Stand-in for Minecraft's class_6880 (RegistryEntry): a value with the key it is registered under.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T>
{
	T comp_349();

	Optional<class_5321<T>> method_40230();

	/** Reference: the entry a registry keeps for each registered value. */
	final class class_6883<T> implements class_6880<T>
	{
		private final class_5321<T> key;
		private final T value;

		public class_6883(class_5321<T> key, T value)
		{
			this.key = key;
			this.value = value;
		}

		@Override
		public T comp_349()
		{
			return value;
		}

		@Override
		public Optional<class_5321<T>> method_40230()
		{
			return Optional.of(key);
		}

		@Override
		public String toString()
		{
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
