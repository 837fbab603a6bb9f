/*
 * Arrow entity that carries a base potion plus custom status effects, applies them on hit at one
 * eighth of their duration, and tints its particles with their combined color. The color lives in
 * a synced tracker entry. initFromStack, addEffect and initColor each recompute it from the potion
 * plus the custom effect set, and method_5749 either restores a saved Color entry or recomputes it
 * the same way. The pickup stack and the saved data both rebuild the same potion and effect set,
 * so a picked-up or reloaded arrow keeps its effects.
 */
package bribevia.potionsandsuch.entities;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import bribevia.potionsandsuch.helpers.PotionUtil;
import bribevia.potionsandsuch.items.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_7923;
import net.minecraft.class_9381;

public class TippedSpectralArrowEntity extends class_1665 {

    /**
     * Tracked integer holding the tint; -1 means no effects and suppresses the colored particles.
     */
    private static final class_2940<Integer> COLOR = class_2945.method_12791(TippedSpectralArrowEntity.class, class_2943.field_13327);
    private static final byte PARTICLE_STATUS = 0;
    /**
     * Null when the arrow has no base potion; every reader checks for null before using it.
     */
    private class_1842 potion = null;
    private final Set<class_1293> customEffects = Sets.newHashSet();
    /**
     * True only when the color came from a stack or a saved Color entry; method_5652 writes Color
     * only then, so a color derived from effects is rebuilt on load instead.
     */
    private boolean colorSet;

    public TippedSpectralArrowEntity(class_1299<TippedSpectralArrowEntity> entityType, class_1937 world) {
        super(ModEntities.TIPPED_SPECTRAL_ARROW_ENTITY, world);
    }

    public TippedSpectralArrowEntity(class_1937 world, class_1309 owner, class_1799 potionStack, class_1799 arrowStack) {
        super(ModEntities.TIPPED_SPECTRAL_ARROW_ENTITY, owner, world, arrowStack, null);
        // Must run after super so the tracker exists when setColor writes COLOR.
        this.initFromStack(potionStack);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registers COLOR with -1 so arrows built without a stack stay untinted.
        builder.method_56912(COLOR, -1);
    }

    public void initFromStack(class_1799 stack) {
        this.potion = PotionUtil.getPotion(stack);
        Collection<class_1293> effects = PotionUtil.getCustomPotionEffects(stack);
        this.customEffects.addAll(effects);
        // Blends the base potion's effects with the custom ones into one color, so a potion plus
        // one extra effect yields a single mixed tint.
        int color = PotionUtil.getColor(PotionUtil.getPotionEffects(this.potion, this.customEffects));
        this.setColor(color);
    }

    private void setColor(int color) {
        this.colorSet = true;
        this.field_6011.method_12778(COLOR, color);
    }

    public int getColor() {
        return this.field_6011.method_12789(COLOR);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Everything below runs only when the world's field_9236 flag is set.
        if (method_37908().field_9236) {
            int color = this.getColor();
            if (color != -1) {
                // While field_7588 is set, one particle appears on every fifth value of field_7576
                // (0, 5, 10...); otherwise two appear each tick.
                if (field_7588) {
                    if (field_7576 % 5 == 0) {
                        this.spawnParticles(1);
                    }
                }
                else {
                    this.spawnParticles(2);
                }
            }
            // This second particle is added at the arrow's position on every tick while field_7588
            // is clear, even when there is no color.
            if (!field_7588) {
                this.method_37908().method_8406(class_2398.field_11213, this.method_23317(), method_23318(), method_23321(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    //Utility methods
    private void spawnParticles(int amount) {
        int color = this.getColor();
        if (color == -1) {
            return;
        }
        for (int i = 0; i < amount; ++i) {
            this.method_37908().method_8406(class_9381.method_58256(class_2398.field_11226, color), this.method_23322(0.5d), this.method_23319(), this.method_23325(0.5d), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    protected void method_7450(class_1309 target) {
        super.method_7450(target);
        // A 200-tick, level 0 effect is applied on every hit, with or without a potion, credited
        // to method_37225 as its source.
        class_1293 statusEffectInstance = new class_1293(class_1294.field_5912, 200, 0);
        target.method_37222(statusEffectInstance, this.method_37225());

        if (this.potion != null) {
            for(class_1293 effectInstance : this.potion.method_8049()) {
                // Durations shrink to one eighth with rounding, e.g. 3600 ticks becomes 450 and 7
                // becomes 1 (0.875 rounds up); amplifier and flags are copied unchanged.
                int newDuration = Math.round(effectInstance.method_5584() * .125f);
                target.method_6092(new class_1293(effectInstance.method_5579(), newDuration, effectInstance.method_5578(), effectInstance.method_5591(), effectInstance.method_5581(), effectInstance.method_5592()));
            }
        }
        for(class_1293 effectInstance : this.customEffects) {
            int newDuration = Math.round(effectInstance.method_5584() * .125f);
            target.method_6092(new class_1293(effectInstance.method_5579(), newDuration, effectInstance.method_5578(), effectInstance.method_5591(), effectInstance.method_5581(), effectInstance.method_5592()));
        }
    }

    @Override
    protected class_1799 method_7445() {
        // The pickup stack carries the same potion and custom effects; with neither it is a plain
        // tipped spectral arrow item.
        class_1799 stack = new class_1799(ModItems.TIPPED_SPECTRAL_ARROW);
        if (this.potion != null) {
            PotionUtil.setPotion(stack, this.potion);
        }
        if (!this.customEffects.isEmpty()) {
            PotionUtil.setCustomPotionEffects(stack, this.customEffects);
        }

        return stack;
    }

    @Override
    protected class_1799 method_57314() {
        return ModItems.TIPPED_SPECTRAL_ARROW.method_7854();
    }

    //Store this data so it enters deserialized and saved arrows for later use
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.potion != null) {
            // The potion is saved as its registry id string, which method_5749 reads back through
            // PotionUtil.getPotion.
            nbt.method_10582("Potion", class_7923.field_41179.method_10221(this.potion).toString());
        }
        if (this.colorSet) {
            nbt.method_10569("Color", this.getColor());
        }
        if (!this.customEffects.isEmpty()) {
            class_2499 nbtList = new class_2499();

            for(class_1293 statusEffectInstance : this.customEffects) {
                nbtList.add(statusEffectInstance.method_5582());
            }

            nbt.method_10566("CustomPotionEffects", nbtList);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Order matters: the potion and custom effects must be loaded before initColor, which
        // derives the color from them when no Color entry exists.
        if (nbt.method_10573("Potion", 8)) {
            this.potion = PotionUtil.getPotion(nbt);
        }

        for (class_1293 statusEffectInstance : PotionUtil.getCustomPotionEffects(nbt)) {
            this.addEffect(statusEffectInstance);
        }

        if (nbt.method_10573("Color", 99)) {
            this.setColor(nbt.method_10550("Color"));
        }
        else {
            this.initColor();
        }

    }

    public void addEffect(class_1293 effect) {
        this.customEffects.add(effect);
        // Recomputes the color from the potion and all effects but leaves colorSet untouched, so
        // this color is not saved explicitly.
        this.method_5841().method_12778(COLOR, PotionUtil.getColor(PotionUtil.getPotionEffects(this.potion, this.customEffects)));
    }

    private void initColor() {
        this.colorSet = false;
        // With no potion and no effects the color returns to -1, so no colored particles spawn.
        if (this.potion == null && this.customEffects.isEmpty()) {
            this.field_6011.method_12778(COLOR, -1);
        }
        else {
            this.field_6011.method_12778(COLOR, PotionUtil.getColor(PotionUtil.getPotionEffects(this.potion, this.customEffects)));
        }

    }
}
