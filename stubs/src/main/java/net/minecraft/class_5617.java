// Stand-in for Minecraft's class_5617 (EntityRendererFactory).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297>
{
	class_897<T> method_32166(class_5618 context);

	/** Context: bakes the registered model layers for the renderers. */
	class class_5618
	{
		private final class_759 heldItemRenderer = new class_759();

		public class_630 method_32167(class_5601 layer)
		{
			EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.get(layer);
			if (provider == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			return provider.createModelData().method_32109();
		}

		public class_759 method_43338()
		{
			return heldItemRenderer;
		}
	}
}
