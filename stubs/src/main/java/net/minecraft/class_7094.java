// Stand-in for Minecraft's class_7094 (AnimationState): whether an animation runs and since which age.
package net.minecraft;

public class class_7094
{
	private int startAge = -1;

	public void method_41322(int age)
	{
		this.startAge = age;
	}

	public void method_41325()
	{
		this.startAge = -1;
	}

	public boolean method_41327()
	{
		return startAge >= 0;
	}
}
