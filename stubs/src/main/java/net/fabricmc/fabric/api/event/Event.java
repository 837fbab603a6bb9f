// Stand-in for Fabric API's Event: keeps its listeners; the invoker calls them as the event's type says.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T>
{
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	private Event(Function<List<T>, T> invokerFactory)
	{
		this.invoker = invokerFactory.apply(listeners);
	}

	public static <T> Event<T> create(Function<List<T>, T> invokerFactory)
	{
		return new Event<>(invokerFactory);
	}

	public void register(T listener)
	{
		listeners.add(listener);
	}

	public T invoker()
	{
		return invoker;
	}
}
