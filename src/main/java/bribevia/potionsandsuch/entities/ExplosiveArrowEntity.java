/*
 * An arrow that bursts where it lands. On a collision of any type but field_1333, the server
 * damages and pushes living entities within EXPLOSION_RADIUS and knocks nearby blocks loose as
 * falling blocks. If the arrow carries potion contents, it also applies shortened copies of their
 * effects in the same area before the arrow is removed. The contents sit on the stack from
 * method_54759, and each change to them refreshes the COLOR tracked value, which clients use for
 * trail particles and for the cloud sent with the PARTICLE_STATUS status.
 */
package bribevia.potionsandsuch.entities;

import java.util.List;

import bribevia.potionsandsuch.items.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_9334;
import net.minecraft.class_9381;

public class ExplosiveArrowEntity extends class_1665 {

	/**
	 * −1 means no potion; any other value is the colour from method_8064.
	 */
	private static final class_2940<Integer> COLOR = class_2945.method_12791(ExplosiveArrowEntity.class, class_2943.field_13327);
	/**
	 * Status byte sent through method_8421; method_5711 answers it with the cloud particles.
	 */
	private static final byte PARTICLE_STATUS = 0;
	/**
	 * Half the side of the cube searched for both damage and effects, so entities in the corners,
	 * up to about 4.3 blocks from the centre, are included.
	 */
	private static final double EXPLOSION_RADIUS = 2.5D;

	public ExplosiveArrowEntity(class_1299<? extends ExplosiveArrowEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Copies only the potion contents component from potionToApply; the empty value field_49274 is
	 * left off so the arrow counts as plain.
	 */
	public ExplosiveArrowEntity(class_1937 world, class_1309 owner, class_1799 potionToApply, class_1799 sourceStack) {
		super(ModEntities.EXPLOSIVE_ARROW_ENTITY, owner, world, sourceStack, null);

		class_1844 comp = potionToApply.method_57825(class_9334.field_49651, class_1844.field_49274);
		if (!comp.equals(class_1844.field_49274)) {
			this.method_54759().method_57379(class_9334.field_49651, comp);
		}
		this.initColor();
	}

	private class_1844 getPotionContents() {
		return this.method_54759().method_57825(class_9334.field_49651, class_1844.field_49274);
	}

	private void setPotionContents(class_1844 component) {
		this.method_54759().method_57379(class_9334.field_49651, component);
		this.initColor();
	}

	@Override
	protected void method_57313(class_1799 stack) {
		// The stack can change here, so the colour is worked out again from the new one.
		super.method_57313(stack);
		this.initColor();
	}

	private void initColor() {
		class_1844 comp = this.getPotionContents();
		int color = comp.equals(class_1844.field_49274) ? -1 : comp.method_8064();
		this.field_6011.method_12778(COLOR, color);
	}

	public void addEffect(class_1293 effect) {
		// Builds new contents with the effect added and stores them, which also refreshes COLOR.
		this.setPotionContents(this.getPotionContents().method_57398(effect));
	}

	public int getColor() {
		return this.field_6011.method_12789(COLOR);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(COLOR, -1);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (this.method_37908().field_9236) {
			int color = this.getColor();
			// Colour particles appear only while field_7588 is false and a potion colour is set.
			if (color != -1 && !this.field_7588) {
				this.spawnParticles(2);
			}

			if (!this.field_7588) {
				this.method_37908().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	private void spawnParticles(int amount) {
		int color = this.getColor();
		if (color == -1) return;
		for (int i = 0; i < amount; i++) {
			this.method_37908().method_8406(
					class_9381.method_58256(class_2398.field_11226, color),
					// Random point within the bounding box
					this.method_23322(0.5D),
					this.method_23319(),
					this.method_23325(0.5D),
					// Spawn Motion
					0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	protected void method_7488(class_239 collision) {
		super.method_7488(collision);
		// super always runs first; a field_1333 result then does nothing more.
		if (collision.method_17783() == class_239.class_240.field_1333) return;

		// Blast, effects and removal happen on the server; clients only see the cloud through the
		// status byte.
		if (!this.method_37908().field_9236) {
			this.explode(collision.method_17784());
			if (!this.getPotionContents().equals(class_1844.field_49274)) {
				this.spawnEffectExplosion(collision.method_17784(), this.method_37908());
				// Sent only for arrows with contents, so plain arrows show no cloud.
				this.method_37908().method_8421(this, PARTICLE_STATUS);
			}
			this.method_31472();
		}
	}

	@Override
	public void method_5711(byte status) {
		if (status == PARTICLE_STATUS) {
			// Play Particle Effect
			spawnEffectExplosionParticles(this.method_19538(), this.method_37908());
		} else {
			super.method_5711(status);
		}

	}

	private void explode(class_243 pos) {
		class_1937 world = this.method_37908();
		world.method_8396(null, class_2338.method_49638(pos), class_3417.field_15152.comp_349(), class_3419.field_15248, 0.75F, 1.5F);
		((class_3218) world).method_14199(class_2398.field_11236, pos.field_1352, pos.field_1351, pos.field_1350, 3, 0.5D, 0.5D, 0.5D, 0.0D);
		List<class_1309> entities = world.method_8390(class_1309.class,
				new class_238(
						pos.field_1352 - EXPLOSION_RADIUS, pos.field_1351 - EXPLOSION_RADIUS, pos.field_1350 - EXPLOSION_RADIUS,
						pos.field_1352 + EXPLOSION_RADIUS, pos.field_1351 + EXPLOSION_RADIUS, pos.field_1350 + EXPLOSION_RADIUS),
				class_1309::method_5805);
		entities.forEach(entity -> {
			double distance = pos.method_1022(entity.method_19538());
			// Linear falloff from 10 at the centre, e.g. 1.5 blocks away deals 10 − 3 = 7, with
			// zero damage from 5 blocks on.
			double damage = Math.max(0.0D, 10.0D - (distance * 2.0D));
			entity.method_5643(world.method_48963().method_48819(this, this.method_24921()), (float) damage);
			// Push the entity away from the blast centre
			double dx = entity.method_23317() - pos.method_10216();
			double dy = entity.method_23318() - pos.method_10214();
			double dz = entity.method_23321() - pos.method_10215();
			// The +0.1 avoids dividing by zero for an entity right at the centre and keeps each
			// push just under 0.6 long.
			double magnitude = Math.sqrt(dx * dx + dy * dy + dz * dz) + 0.1D;
			double pushStrength = 0.6D;
			entity.method_5762(
					pushStrength * (dx / magnitude), pushStrength * (dy / magnitude), pushStrength * (dz / magnitude));
			if (entity instanceof class_1657) {
				entity.field_6037 = true;
			}

		});
		// Sixteen tries; blocks that fail the checks are skipped, so fewer may fall.
		spawnFallingDebris(world, pos, 16);
	}

	private void spawnFallingDebris(class_1937 world, class_243 pos, int count) {
		class_5819 random = world.method_8409();
		for (int i = 0; i < count; i++) {
			// Rebuilt from the impact point each time so the offsets don't add up over iterations.
			class_2338 bp = class_2338.method_49638(pos);
			// Pick a random block around the impact
			int ox = bp.method_10263() + random.method_39332(-2, 2);
			int oy = bp.method_10264() + random.method_39332(-1, 1);
			int oz = bp.method_10260() + random.method_39332(-2, 2);
			bp = new class_2338(ox, oy, oz);
			class_2680 state = world.method_8320(bp);
			boolean blockUnbreakable = state.method_26204().method_9520() > 8.0f;
			// Skips air, blocks with method_9520 above 8, blocks holding fluid, method_31709
			// blocks and blocks with a block entity.
			if (state.method_26215() || blockUnbreakable || !state.method_26227().method_15769() || state.method_31709() || world.method_8321(bp) != null) continue;
			// The second argument false removes the block without drops before it is turned into a
			// falling block.
			world.method_22352(bp, false);
			// Slightly kick the block upward
			class_1540 falling = class_1540.method_40005(world, bp, state);
			// Upward speed between 0.25 and 0.375.
			falling.method_18800(0.0D, 0.25D + (0.125D * random.method_43058()), 0.0D);
			falling.field_6007 = true;
			falling.field_6037 = true;
		}
	}

	private void spawnEffectExplosionParticles(class_243 pos, class_1937 world) {
		int color = this.getColor();
		for (int i = 0; i < 75; i++) {
			// Spawn the cloud effect in a random blob shape
			class_243 offset = new class_243((field_5974.method_43058() - 0.5D), (field_5974.method_43058() - 0.5D), (field_5974.method_43058() - 0.5D)).method_1021(EXPLOSION_RADIUS / 2.0D);
			world.method_8406(
					class_9381.method_58256(class_2398.field_11226, color),
					pos.field_1352 + offset.field_1352, pos.field_1351 + offset.field_1351, pos.field_1350 + offset.field_1350,
					0.0D, 0.0D, 0.0D);
		}
	}

	// Explosive Arrows apply their potion effects to entities within the AoE, scaling with distance
	private void spawnEffectExplosion(class_243 pos, class_1937 originalWorld) {
		if (!(originalWorld instanceof class_3218 world)) return;
		class_1844 comp = this.getPotionContents();
		Iterable<class_1293> effects = comp.method_57397();
		// With no effects there is nothing to apply.
		if (!effects.iterator().hasNext()) return;

		List<class_1309> entities = world.method_8390(class_1309.class,
				new class_238(
						pos.field_1352 - EXPLOSION_RADIUS, pos.field_1351 - EXPLOSION_RADIUS, pos.field_1350 - EXPLOSION_RADIUS,
						pos.field_1352 + EXPLOSION_RADIUS, pos.field_1351 + EXPLOSION_RADIUS, pos.field_1350 + EXPLOSION_RADIUS),
				class_1309::method_5805);
		entities.forEach(entity -> {
			double distance = pos.method_1022(entity.method_19538());
			for (class_1293 eff : effects) {
				// A quarter of the stored duration, cut by up to half with distance, e.g. 400
				// ticks gives 100 at the centre and 100 − 100 × 0.5 × 0.5 = 75 at 1.25 blocks.
				float duration = eff.method_5584() * 0.25F;
				duration -= duration * (float) (distance / EXPLOSION_RADIUS) * 0.5F;
				// Keeps the amplifier and the remaining settings of each effect; only the duration
				// changes.
				entity.method_6092(new class_1293(
						eff.method_5579(),
						(int) duration,
						eff.method_5578(),
						eff.method_5591(),
						eff.method_5581(),
						eff.method_5592()));
			}
		});

	}

	@Override
	protected class_1799 method_57314() {
        return ModItems.EXPLOSIVE_ARROW.method_7854();
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// method_5652 writes no COLOR, so it is rebuilt here from the loaded potion contents.
		this.initColor();
	}

}
