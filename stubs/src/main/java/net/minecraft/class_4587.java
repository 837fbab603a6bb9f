// Stand-in for Minecraft's class_4587 (MatrixStack): no matrix maths; each translation and rotation applied is
// recorded in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;
import org.joml.Vector3d;

public class class_4587
{
	public final List<Object> operations = new ArrayList<>();

	public void method_22904(double x, double y, double z)
	{
		operations.add(new Vector3d(x, y, z));
	}

	public void method_22907(Quaternionf rotation)
	{
		operations.add(rotation);
	}
}
