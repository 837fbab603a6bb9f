// Stand-in for Minecraft's class_8109 (DamageSources): makes the damage sources of a world.
package net.minecraft;

public class class_8109
{
	public class_1282 method_48819(class_1297 source, class_1297 attacker)
	{
		return new class_1282(class_5321.of("damage_type", class_2960.method_60656(attacker != null ? "player_explosion" : "explosion")), source, attacker);
	}

	public class_1282 method_48802(class_1657 attacker)
	{
		return new class_1282(class_5321.of("damage_type", class_2960.method_60656("player_attack")), attacker, attacker);
	}
}
