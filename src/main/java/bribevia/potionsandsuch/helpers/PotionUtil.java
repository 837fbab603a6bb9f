/*
 * Reads and writes the potion contents component on item stacks, and also offers NBT-based readers
 * and a blend of effect colors. Getters return fresh lists or the EMPTY_POTION fallback instead of
 * handing back the component's own data. Setters build an updated component value, store it on the
 * stack they were given, and return that same stack so calls can be chained. PotionHelper relies
 * on setCustomPotionEffects and getColor to assemble the pouch's thrown potion.
 */
package bribevia.potionsandsuch.helpers;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class PotionUtil {

    /**
     * Returned for a null potion or a null or empty effect collection; a non-empty collection
     * whose effects all fail the method_5581 check yields 0 instead.
     */
    private static final int DEFAULT_COLOR = 0xF800F8;

    /**
     * Base potion effects come first, then custom ones; either argument may be null, and
     * duplicates are kept.
     */
    public static List<class_1293> getPotionEffects(class_1842 potion, Collection<class_1293> custom) {
        List<class_1293> list = Lists.newArrayList();
        if (potion != null) {
            list.addAll(potion.method_8049());
        }
        if (custom != null) {
            list.addAll(custom);
        }
        return list;
    }

    public static List<class_1293> getCustomPotionEffects(class_1799 stack) {
        class_1844 potionContents = stack.method_57824(class_9334.field_49651);

        if (potionContents == null)
            return Lists.newArrayList();

        List<class_1293> custom = potionContents.comp_2380();

        // A Guava copy, so callers may change the result without changing the stack's component.
        return custom == null ? Lists.newArrayList() : Lists.newArrayList(custom);
    }

    public static List<class_1293> getCustomPotionEffects(@Nullable class_2487 nbt) {
        // The list is read only when the key holds NBT type 9 (list), and its elements are
        // requested as type 10 (compound).
        if (nbt != null && nbt.method_10573("CustomPotionEffects", 9)) {
            class_2499 nbtList = nbt.method_10554("CustomPotionEffects", 10);
            List<class_1293> list = new ArrayList<>();

            for (int i = 0; i < nbtList.size(); ++i) {
                class_2487 nbtCompound = nbtList.method_10602(i);
                var statusEffectInstance = class_1293.method_5583(nbtCompound);
                // Entries that do not parse are dropped rather than failing the whole list.
                if (statusEffectInstance != null)
                    list.add(statusEffectInstance);
            }

            return list;
        }

        return new ArrayList<>();
    }

    public static int getColor(@Nullable class_1842 potion) {
        return potion == null ? DEFAULT_COLOR : getColor(potion.method_8049());
    }

    public static int getColor(@Nullable Collection<class_1293> effects) {

        if (effects == null || effects.isEmpty())
            return DEFAULT_COLOR;

        float r = 0;
        float g = 0;
        float b = 0;
        int totalWeight = 0;
        // Each effect is weighted by its amplifier plus one, so an effect at amplifier 1 pulls the
        // blend twice as hard as one at amplifier 0.
        for (class_1293 inst : effects) {
            if (!inst.method_5581())
                continue;

            class_1291 effect = inst.method_5579().comp_349();
            int color = effect.method_5556();
            int weight = inst.method_5578() + 1;
            // Weighted sum of each channel scaled to 0-1
            r += (float) weight * (color >> 16 & 0xff) / 255;
            g += (float) weight * (color >> 8 & 0xff) / 255;
            b += (float) weight * (color >> 0 & 0xff) / 255;
            totalWeight += weight;
        }

        if (totalWeight == 0)
            return 0;

        // Worked example: 0xFF0000 at amplifier 0 and 0x0000FF at amplifier 1 give r=1, b=2 and a
        // weight of 3, so r=85, b=170 and the result is 0x5500AA.
        r = r / totalWeight * 255f;
        g = g / totalWeight * 255f;
        b = b / totalWeight * 255f;

        // Each channel is truncated to an int before being shifted back into place.
        return (int) r << 16 | (int) g << 8 | (int) b;
    }

    @Nullable
    public static class_1842 getPotion(class_1799 stack) {
        class_1844 potionContents = stack.method_57824(class_9334.field_49651);

        if (potionContents == null) {
            // A stack without the component maps to EMPTY_POTION, and so does a component with no
            // potion entry below.
            return PotionsAndSuch.EMPTY_POTION;
        }

        Optional<class_6880<class_1842>> opt = potionContents.comp_2378();

        return opt.map(class_6880::comp_349).orElse(PotionsAndSuch.EMPTY_POTION);
    }

    @Nullable
    public static class_1842 getPotion(class_2487 nbt) {
        // The potion id is read from the string key Potion and resolved through byId.
        return nbt == null ? PotionsAndSuch.EMPTY_POTION : byId(nbt.method_10558("Potion"));
    }

    public static class_1842 byId(String id) {
        if (id == null) return PotionsAndSuch.EMPTY_POTION;
        // method_12829 gives null for a string that is not a valid identifier, so such ids map to
        // EMPTY_POTION without reaching the registry.
        class_2960 identifier = class_2960.method_12829(id);
        if (identifier == null) return PotionsAndSuch.EMPTY_POTION;
        return class_7923.field_41179.method_10223(identifier);
    }

    public static class_1799 setPotion(class_1799 stack, class_1842 potion) {
        class_1844 current = stack.method_57824(class_9334.field_49651);
        // A stack without the component starts from field_49274, so the result carries the new
        // potion on top of that default.
        class_1844 base = current == null ? class_1844.field_49274 : current;

        class_6880<class_1842> entry = class_7923.field_41179.method_47983(potion);
        // If the registry yields no entry for the potion, the stack is returned unchanged.
        if (entry == null) return stack;

        var updated = base.method_57403(entry);
        stack.method_57379(class_9334.field_49651, updated);
        return stack;
    }

    public static class_1799 setCustomPotionEffects(class_1799 stack, Collection<class_1293> effects) {
        // Nothing is written for a null or empty collection, so a stack lacking the component
        // gains none.
        if (effects == null || effects.isEmpty()) return stack;

        class_1844 current = stack.method_57824(class_9334.field_49651);
        if (current == null) {
            current = class_1844.field_49274;
        }

        class_1844 updated = current;

        for (class_1293 effect : effects) {
            // Each effect is re-resolved through the status effect registry by its key. One that
            // has no key or is not registered is logged and skipped, without aborting the rest.
            Optional<class_5321<class_1291>> keyOptional = effect.method_5579().method_40230();
            if (keyOptional.isEmpty()) {
                PotionsAndSuch.LOGGER.warn("Skipping status effect with no key: " + effect.method_5579());
                continue;
            }

            class_6880<class_1291> holder = class_7923.field_41174.method_40264(keyOptional.get()).orElse(null);
            if (holder == null) {
                PotionsAndSuch.LOGGER.warn("Skipping unregistered status effect: " + effect.method_5579());
                continue;
            }

            // Rebuilt around the registry holder, copying the duration, the amplifier and the
            // three flag values from the original.
            class_1293 safeInstance = new class_1293(
                    holder,
                    effect.method_5584(),
                    effect.method_5578(),
                    effect.method_5591(),
                    effect.method_5581(),
                    effect.method_5592()
            );

            // Effects are appended in input order onto a running value, which is written to the
            // stack once after the loop.
            updated = updated.method_57398(safeInstance);
        }

        stack.method_57379(class_9334.field_49651, updated);

        return stack;
    }

}
