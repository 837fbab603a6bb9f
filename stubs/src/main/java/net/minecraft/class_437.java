// Stand-in for Minecraft's class_437 (Screen): title and size; init runs when the client opens it.
package net.minecraft;

public abstract class class_437
{
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title)
	{
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height)
	{
		this.field_22789 = width;
		this.field_22790 = height;
		this.method_25426();
	}

	protected void method_25426()
	{
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta)
	{
	}
}
