/*
 * Client entry point that sets up what only the client draws: the heartache HUD overlay, the
 * fletching screen, three entity renderers with the alchemist model layer, and item tints plus a
 * model predicate for the mod's arrows and alchemist pouch. The pouch's predicate and tint both
 * read the STORED_POTION component, so its look follows whether it holds a potion and which one.
 */
package bribevia.potionsandsuch;

import bribevia.potionsandsuch.entities.ModEntities;
import bribevia.potionsandsuch.entities.renderer.AlchemistEntityRenderer;
import bribevia.potionsandsuch.entities.renderer.AlchemistModel;
import bribevia.potionsandsuch.entities.renderer.ExplosiveArrowEntityRenderer;
import bribevia.potionsandsuch.entities.renderer.ModModelLayers;
import bribevia.potionsandsuch.entities.renderer.TippedSpectralArrowEntityRenderer;
import bribevia.potionsandsuch.items.ModItems;
import bribevia.potionsandsuch.screen.FletchingTableScreen;
import bribevia.potionsandsuch.screen.HeartacheHudOverlay;
import bribevia.potionsandsuch.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5253;
import net.minecraft.class_5272;
import net.minecraft.class_9334;

public class PotionsAndSuchClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient()
	{
		HudRenderCallback.EVENT.register(new HeartacheHudOverlay());
		class_3929.method_17542(ModScreenHandlers.FLETCHING_TABLE, FletchingTableScreen::new);
		EntityRendererRegistry.register(ModEntities.TIPPED_SPECTRAL_ARROW_ENTITY, TippedSpectralArrowEntityRenderer::new);
		EntityRendererRegistry.register(ModEntities.EXPLOSIVE_ARROW_ENTITY, ExplosiveArrowEntityRenderer::new);
		EntityRendererRegistry.register(ModEntities.ALCHEMIST_ENTITY, AlchemistEntityRenderer::new);
		EntityModelLayerRegistry.registerModelLayer(ModModelLayers.ALCHEMIST, AlchemistModel::getTexturedModelData);
		// Tint layer 0 takes the color of the stack's potion contents, or of the default contents
		// when none is set; higher layers return -1, all bits set, which leaves the texture
		// untinted.
		ColorProviderRegistry.ITEM.register((stack, tintIndex) -> tintIndex > 0 ? -1 : class_5253.class_5254.method_57174(stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_8064()), ModItems.TIPPED_SPECTRAL_ARROW);
		ColorProviderRegistry.ITEM.register((stack, tintIndex) -> tintIndex > 0 ? -1 : class_5253.class_5254.method_57174(stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_8064()), ModItems.TIPPED_EXPLOSIVE_ARROW);
		// The cooldown predicate is 0 while a potion is stored and 1 when the pouch is empty, so
		// model overrides can switch on it.
		class_5272.method_27879(ModItems.ALCHEMIST_POUCH, class_2960.method_60655(PotionsAndSuch.MOD_ID, "cooldown"), (stack, world, entity, seed) ->
		{
			if (stack.method_57826(ModDataComponents.STORED_POTION))
			{
				return 0.0F;
			}
			else
			{
				return 1.0F;
			}
		});
		ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {

			// Only layer 1 of the pouch is tinted, and an empty pouch leaves it untinted too, so
			// the pouch shows the color of the potion it holds.
			if(tintIndex != 1)
				return -1;

			class_1799 potion = stack.method_57824(ModDataComponents.STORED_POTION);

			if(potion == null)
				return -1;

			return class_5253.class_5254.method_57174(potion.method_57825(class_9334.field_49651, class_1844.field_49274).method_8064());
		}, ModItems.ALCHEMIST_POUCH);
	}
}
