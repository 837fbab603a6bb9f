// Stand-in for Minecraft's class_922 (LivingEntityRenderer): its model, shadow and feature layers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M>
{
	protected M field_4737;
	public final List<class_3887<T, M>> field_4738 = new ArrayList<>();

	protected class_922(class_5617.class_5618 context, M model, float shadowRadius)
	{
		super(context);
		this.field_4737 = model;
		this.field_4673 = shadowRadius;
	}

	@Override
	public M method_4038()
	{
		return field_4737;
	}

	protected final boolean method_4046(class_3887<T, M> feature)
	{
		return field_4738.add(feature);
	}

	/** render: drawing is not rebuilt. */
	public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
	}
}
