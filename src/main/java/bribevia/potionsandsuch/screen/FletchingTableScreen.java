/*
 * Draws a fixed background texture for a screen tied to FletchingTableScreenHandler, then draws
 * method_2380's output after the parent's rendering so it lands on top.
 */
package bribevia.potionsandsuch.screen;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class FletchingTableScreen extends class_465<FletchingTableScreenHandler>
{
	private static final class_2960 TEXTURE = class_2960.method_60655(PotionsAndSuch.MOD_ID, "textures/gui/fletching_table.png");

	public FletchingTableScreen(FletchingTableScreenHandler handler, class_1661 playerInventory, class_2561 title)
	{
		super(handler, playerInventory, title);
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY)
	{
		// Copies a field_2792 by field_2779 region, starting at texture coordinate 0,0 of a 256 by
		// 256 sheet, to the screen offset field_2776, field_2800.
		context.method_25290(TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta)
	{
		super.method_25394(context, mouseX, mouseY, delta);
		this.method_2380(context, mouseX, mouseY);
	}
}
