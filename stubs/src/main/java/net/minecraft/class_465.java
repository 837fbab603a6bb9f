// Stand-in for Minecraft's class_465 (HandledScreen): the screen of a screen handler, centred on the window. It
// draws its background; its labels and slots are text and items, which are not drawn here.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437
{
	protected final T field_2797;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title)
	{
		super(title);
		this.field_2797 = handler;
	}

	@Override
	protected void method_25426()
	{
		this.field_2776 = (this.field_22789 - this.field_2792) / 2;
		this.field_2800 = (this.field_22790 - this.field_2779) / 2;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta)
	{
		this.method_2389(context, delta, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	/** drawMouseoverTooltip: the hovered slot's item tooltip (text, not drawn here). */
	protected void method_2380(class_332 context, int x, int y)
	{
	}
}
