// Stand-in for Fabric API's HudRenderCallback: called each frame as the HUD is drawn.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback
{
	Event<HudRenderCallback> EVENT = Event.create(listeners -> (context, tickCounter) -> listeners.forEach(listener -> listener.onHudRender(context, tickCounter)));

	void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
