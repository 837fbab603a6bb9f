// Stand-in for Minecraft's class_1309 (LivingEntity): health, attributes from the type's defaults, active status
// effects, hand stacks, head and body yaw.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297
{
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private final class_5132 attributes;
	private float health;
	public float field_6241;
	public float field_6283;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world)
	{
		super(type, world);
		this.attributes = class_5135.method_26873(type);
		this.health = method_6063();
	}

	public double method_45325(class_6880<class_1320> attribute)
	{
		return attributes != null && attributes.method_27310(attribute) ? attributes.method_26864(attribute) : attribute.comp_349().method_6169();
	}

	public float method_6032()
	{
		return health;
	}

	public void method_6033(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, method_6063()));
	}

	public float method_6063()
	{
		return (float) method_45325(class_5134.field_23716);
	}

	public float method_6067()
	{
		return 0.0F;
	}

	public float method_6029()
	{
		return (float) method_45325(class_5134.field_23719);
	}

	@Override
	public boolean method_5805()
	{
		return super.method_5805() && health > 0.0F;
	}

	/** damage: refused when the entity is invulnerable to the source, else it lowers health. */
	@Override
	public boolean method_5643(class_1282 source, float amount)
	{
		if (method_5679(source))
			return false;
		// Unlike the game, armor and the short invulnerability after a hit are not applied; only
		// health drops.
		method_6033(health - amount);
		return true;
	}

	/** takeKnockback: pushed away along the direction (x, z), whatever its length, with the given strength. */
	public void method_6005(double strength, double x, double z)
	{
		class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
		method_5762(-push.field_1352, 0.0, -push.field_1350);
	}

	public boolean method_6092(class_1293 effect)
	{
		return method_37222(effect, null);
	}

	public boolean method_37222(class_1293 effect, class_1297 source)
	{
		// A second effect of the same kind replaces the first here, where the game merges them.
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public boolean method_6016(class_6880<class_1291> effect)
	{
		return effects.remove(effect) != null;
	}

	public boolean method_6059(class_6880<class_1291> effect)
	{
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_6880<class_1291> effect)
	{
		return effects.get(effect);
	}

	public Collection<class_1293> method_6026()
	{
		return effects.values();
	}

	public class_1799 method_5998(class_1268 hand)
	{
		return hands.getOrDefault(hand, class_1799.field_8037);
	}

	public void method_6122(class_1268 hand, class_1799 stack)
	{
		hands.put(hand, stack);
	}

	/** canSee: nothing blocks sight in a stand-in world, so any entity of the same world is seen. */
	public boolean method_6057(class_1297 entity)
	{
		return entity.method_37908() == method_37908();
	}

	protected class_3414 method_6011(class_1282 source)
	{
		return null;
	}

	protected class_3414 method_6002()
	{
		return null;
	}
}
