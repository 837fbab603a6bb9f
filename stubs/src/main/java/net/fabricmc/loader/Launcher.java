// Stand-in for Fabric Loader's start of the game: loads the game's content as its bootstrap does, reads
// fabric.mod.json, runs the "main" then "client" entrypoints, fires the events the game fires once content is loaded,
// and (from main) prints what is registered under the mod's namespace. Tests boot through boot(), once per JVM.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public final class Launcher
{
	/** The vanilla chest loot tables the game loads (each gets MODIFY). */
	private static final List<String> CHEST_LOOT_TABLES = List.of("abandoned_mineshaft", "ancient_city", "bastion_treasure", "buried_treasure", "desert_pyramid", "end_city_treasure", "igloo_chest", "jungle_temple", "nether_bridge", "pillager_outpost", "ruined_portal", "shipwreck_map", "shipwreck_supply", "shipwreck_treasure", "simple_dungeon", "stronghold_corridor", "stronghold_crossing", "stronghold_library", "village/village_temple", "woodland_mansion");
	/**
	 * Only these four tabs fire ModifyEntries here, whereas the game fires each creative tab's
	 * event when its entries are collected.
	 */
	private static final List<class_5321<class_1761>> ITEM_GROUPS = List.of(class_7706.field_40202, class_7706.field_41061, class_7706.field_41060, class_7706.field_40205);
	private static boolean booted;
	public static class_1845 brewingRecipes;
	public static final Map<class_2960, class_52> LOOT_TABLES = new LinkedHashMap<>();
	public static final Map<class_5321<class_1761>, List<class_1792>> ITEM_GROUP_ENTRIES = new LinkedHashMap<>();

	public static synchronized void boot()
	{
		if (booted)
			return;
		booted = true;
		for (Class<?> content : List.of(class_9334.class, class_1802.class, class_1847.class, class_1294.class, class_3417.class, class_1299.class, class_2246.class))
			load(content.getName());

		JsonObject mod = readModJson();
		for (Object entrypoint : entrypoints(mod, "main"))
			((ModInitializer) entrypoint).onInitialize();
		// Client entrypoints always run, right after the main ones, whereas Fabric Loader runs
		// them only on a physical client.
		for (Object entrypoint : entrypoints(mod, "client"))
			((ClientModInitializer) entrypoint).onInitializeClient();

		class_1845.class_9665 brewing = new class_1845.class_9665();
		FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(brewing);
		brewingRecipes = brewing.method_59701();
		for (class_5321<class_1761> group : ITEM_GROUPS)
		{
			FabricItemGroupEntries entries = new FabricItemGroupEntries();
			ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
			ITEM_GROUP_ENTRIES.put(group, entries.items);
		}
		// Each chest loot table as it loads: empty in the stand-in, then given to every MODIFY listener.
		for (String table : CHEST_LOOT_TABLES)
		{
			class_2960 id = class_2960.method_60656("chests/" + table);
			class_52.class_53 builder = new class_52.class_53();
			// The registry lookup is passed as null, unlike Fabric API, which hands listeners the
			// loaded registries.
			LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.of("loot_table", id), builder, LootTableSource.VANILLA, null);
			LOOT_TABLES.put(id, builder.method_338());
		}
	}

	/** What the game does when a player leaves the server. */
	public static void disconnect(class_3222 player)
	{
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, player.method_5682());
	}

	private static Class<?> load(String name)
	{
		try
		{
			return Class.forName(name, true, Launcher.class.getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("Missing class " + name, e);
		}
	}

	private static JsonObject readModJson()
	{
		try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))
		{
			if (in == null)
				throw new IllegalStateException("No fabric.mod.json on the classpath");
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static List<Object> entrypoints(JsonObject mod, String kind)
	{
		JsonObject all = mod.getAsJsonObject("entrypoints");
		if (all == null || !all.has(kind))
			return List.of();
		return all.getAsJsonArray(kind).asList().stream().map(Launcher::instantiate).toList();
	}

	private static Object instantiate(JsonElement entrypoint)
	{
		// Only a class name with a no-argument constructor is handled and any adapter key is
		// ignored, while Fabric Loader's default adapter also accepts Class::member references to
		// static fields and methods.
		String name = entrypoint.isJsonObject() ? entrypoint.getAsJsonObject().get("value").getAsString() : entrypoint.getAsString();
		try
		{
			return load(name).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot create entrypoint " + name, e);
		}
	}

	public static void main(String[] args)
	{
		boot();
		String namespace = readModJson().get("id").getAsString();
		for (class_2378<?> registry : class_7923.REGISTRIES)
			for (class_2960 id : registry.method_10235())
				if (id.method_12836().equals(namespace))
					System.out.println(registry.getRegistryId() + ": " + id);
		LOOT_TABLES.forEach((id, table) ->
		{
			if (table.poolCount() > 0)
				System.out.println("loot_table " + id + ": " + table.poolCount() + " pools added");
		});
		ITEM_GROUP_ENTRIES.forEach((group, items) -> System.out.println("item_group " + group.method_29177() + ": " + items.stream().map(class_7923.field_41178::method_10221).toList()));
	}
}
