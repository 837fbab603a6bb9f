// Stand-in for Minecraft's class_3929 (HandledScreens): the client screen for each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929
{
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider)
	{
		if (PROVIDERS.putIfAbsent(type, provider) != null)
			throw new IllegalStateException("Duplicate attempt to register a screen for " + class_7923.field_41187.method_10221(type));
	}

	/** open: makes the handler of the type for the client player and opens its registered screen. */
	@SuppressWarnings("unchecked")
	public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title)
	{
		class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
		// A type with no provider returns silently here, while Minecraft also logs a warning.
		if (provider == null)
			return;
		T handler = type.method_17390(id, client.field_1724.method_31548());
		client.field_1724.field_7512 = handler;
		client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
	}

	/** Provider. */
	public interface class_3930<T extends class_1703, U extends class_437>
	{
		U create(T handler, class_1661 playerInventory, class_2561 title);
	}
}
