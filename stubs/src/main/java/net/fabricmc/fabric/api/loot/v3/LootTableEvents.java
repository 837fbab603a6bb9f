// Stand-in for Fabric API's loot v3 LootTableEvents: MODIFY is fired for each loot table as it loads.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public final class LootTableEvents
{
	public static final Event<Modify> MODIFY = Event.create(listeners -> (key, tableBuilder, source, registries) -> listeners.forEach(listener -> listener.modifyLootTable(key, tableBuilder, source, registries)));

	public interface Modify
	{
		void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, LootTableSource source, class_7225.class_7874 registries);
	}
}
