// Stand-in for Minecraft's class_1293 (StatusEffectInstance): an effect with duration, amplifier and flags.
package net.minecraft;

import java.util.Objects;

public class class_1293
{
	private final class_6880<class_1291> type;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean showParticles;
	private final boolean showIcon;

	public class_1293(class_6880<class_1291> type, int duration)
	{
		this(type, duration, 0);
	}

	public class_1293(class_6880<class_1291> type, int duration, int amplifier)
	{
		this(type, duration, amplifier, false, true, true);
	}

	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon)
	{
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public class_1293(class_1293 that)
	{
		this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
	}

	public class_6880<class_1291> method_5579()
	{
		return type;
	}

	public int method_5584()
	{
		return duration;
	}

	public int method_5578()
	{
		return amplifier;
	}

	public boolean method_5591()
	{
		return ambient;
	}

	public boolean method_5581()
	{
		return showParticles;
	}

	public boolean method_5592()
	{
		return showIcon;
	}

	public class_2520 method_5582()
	{
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", type.method_40230().get().method_29177().toString());
		nbt.method_10569("amplifier", amplifier);
		nbt.method_10569("duration", duration);
		nbt.method_10556("ambient", ambient);
		nbt.method_10556("show_particles", showParticles);
		nbt.method_10556("show_icon", showIcon);
		return nbt;
	}

	/** fromNbt: null when the id names no registered effect. */
	public static class_1293 method_5583(class_2487 nbt)
	{
		class_2960 id = class_2960.method_12829(nbt.method_10558("id"));
		class_1291 effect = id == null ? null : class_7923.field_41174.method_10223(id);
		if (effect == null)
			return null;
		return new class_1293(class_7923.field_41174.method_47983(effect), nbt.method_10550("duration"), nbt.method_10550("amplifier"), nbt.method_10577("ambient"), nbt.method_10577("show_particles"), nbt.method_10577("show_icon"));
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_1293 e && type == e.type && duration == e.duration && amplifier == e.amplifier && ambient == e.ambient && showParticles == e.showParticles && showIcon == e.showIcon;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(type, duration, amplifier, ambient, showParticles, showIcon);
	}

	@Override
	public String toString()
	{
		// This always gives the id and " x " amplifier+1, so amplifier 0 reads " x 1"; the game
		// uses the translation key, leaves out " x " at amplifier 0, and adds the particle and
		// icon flags when they are off.
		return type.method_40230().map(k -> k.method_29177().toString()).orElse("?") + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
