/*
 * Server-side entry point. Loading the class registers five status effects and the random_potion
 * loot function type through static initializers, before onInitialize runs. onInitialize calls
 * each feature's registration method in a fixed order and hooks two events: a disconnect closes an
 * open fletching handler, and using a fletching table opens that handler bound to the clicked
 * block.
 */
package bribevia.potionsandsuch;

import bribevia.potionsandsuch.effects.AttractionStatusEffect;
import bribevia.potionsandsuch.effects.EntropyEffect;
import bribevia.potionsandsuch.effects.HeartacheStatusEffect;
import bribevia.potionsandsuch.effects.RecallStatusEffect;
import bribevia.potionsandsuch.effects.RepulsionStatusEffect;
import bribevia.potionsandsuch.entities.ModEntities;
import bribevia.potionsandsuch.items.ModItems;
import bribevia.potionsandsuch.items.ModPotions;
import bribevia.potionsandsuch.loot.LootTableModifiers;
import bribevia.potionsandsuch.loot.RandomPotionLootFunction;
import bribevia.potionsandsuch.recipes.ModRecipes;
import bribevia.potionsandsuch.screen.FletchingTableScreenHandler;
import bribevia.potionsandsuch.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1703;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5339;
import net.minecraft.class_6880;
import net.minecraft.class_747;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PotionsAndSuch implements ModInitializer
{
	public static final String MOD_ID = "potionsandsuch";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Each effect is registered once, in field order, and kept as a registry entry handle; these
	 * handles are what effect lookups take, as RecallStatusEffect does with RECALL.
	 */
	public static final class_6880<class_1291> RECALL = registerStatusEffect("recall", new RecallStatusEffect());
	public static final class_6880<class_1291> HEARTACHE = registerStatusEffect("heartache", new HeartacheStatusEffect());
	public static final class_6880<class_1291> ATTRACTION = registerStatusEffect("attraction", new AttractionStatusEffect());
	public static final class_6880<class_1291> REPULSION = registerStatusEffect("repulsion", new RepulsionStatusEffect());
	public static final class_6880<class_1291> ENTROPY = registerStatusEffect("entropy", new EntropyEffect());
	/**
	 * Unwraps the class_1847.field_8991 registry entry to its value once, so callers get the plain
	 * class_1842.
	 */
	public static final class_1842 EMPTY_POTION = class_1847.field_8991.comp_349();

	private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect)
	{
		// Registers the effect under the potionsandsuch namespace and returns its entry rather
		// than the raw effect.
		return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655(MOD_ID, name), statusEffect);
	}

	public static final class_5339<RandomPotionLootFunction> RANDOM_POTION = class_2378.method_10230(class_7923.field_41134, class_2960.method_60655(MOD_ID, "random_potion"), new class_5339(RandomPotionLootFunction.CODEC));

	@Override
	public void onInitialize()
	{
		ModPotions.registerPotions();
		ModPotions.registerPotionsRecipes();
		ModItems.registerItems();
		ModScreenHandlers.register();
		LootTableModifiers.registerLootInjection();
		ModEntities.registerEntities();
		ModRecipes.registerRecipes();
		ModSounds.registerSounds();
		ModDataComponents.registerDataComponents();
		// If the leaving player still has the fletching handler open, its close method runs for
		// that player so the handler finishes its close work while the player is still reachable.
		ServerPlayConnectionEvents.DISCONNECT.register((playerNetworkHandler, server) ->
		{
			class_3222 player = playerNetworkHandler.method_32311();
			class_1703 currentScreenHandler = player.field_7512;
			if (currentScreenHandler instanceof FletchingTableScreenHandler fletching)
			{
				fletching.method_7595(player);
			}
		});

		// Using a fletching table opens the fletching handler at that block.
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) ->
		{
			// Any block other than the fletching table passes the event on unchanged.
			if (!world.method_8320(hitResult.method_17777()).method_27852(class_2246.field_16331))
				return class_1269.field_5811;
			// Only the server builds the handler and opens the screen; the client side just
			// returns a result.
			if (!world.field_9236)
				player.method_17355(new class_747((syncId, playerInventory, user) ->
				{
					FletchingTableScreenHandler handler = new FletchingTableScreenHandler(syncId, playerInventory);
					// The factory runs on each open, so every handler gets its own copy of the
					// clicked position.
					handler.pos = hitResult.method_17777();
					return handler;
				}, class_2561.method_43471("block.minecraft.fletching_table")));
			// method_29236 turns the client flag into a success-type result on both sides, marking
			// the use as handled.
			return class_1269.method_29236(world.field_9236);
		});

		LOGGER.info("Hello Fabric world!");
	}
}
