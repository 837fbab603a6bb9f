// Stand-in for Minecraft's class_630 (ModelPart): pivot, rotation, default pose and named children. It is not
// drawn here; rotate() records its pivot and rotation on the matrix stack.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;

public final class class_630
{
	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	private final Map<String, class_630> children;
	private class_5603 defaultTransform = class_5603.field_27701;

	/**
	 * Takes no cuboids in this stub, unlike Minecraft's ModelPart, which is also built from its
	 * cuboid list.
	 */
	public class_630(Map<String, class_630> children)
	{
		this.children = children;
	}

	public class_630 method_32086(String name)
	{
		class_630 child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Stream<class_630> method_32088()
	{
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}

	public void method_41919(class_5603 transform)
	{
		this.defaultTransform = transform;
	}

	public void method_41923()
	{
		field_3657 = defaultTransform.pivotX();
		field_3656 = defaultTransform.pivotY();
		field_3655 = defaultTransform.pivotZ();
		method_33425(defaultTransform.pitch(), defaultTransform.yaw(), defaultTransform.roll());
	}

	public void method_33425(float pitch, float yaw, float roll)
	{
		field_3654 = pitch;
		field_3675 = yaw;
		field_3674 = roll;
	}

	public void method_22703(class_4587 matrices)
	{
		matrices.method_22904(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F)
			matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
	}

	/**
	 * Draws nothing in this stub, unlike Minecraft, where render draws the part's cuboids and then
	 * its children.
	 */
	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color)
	{
	}
}
