/*
 * Loot function that turns the dropped stack into a potion with one randomly chosen effect, or
 * with two in about one case in ten. It keeps the stack's existing potion fields, replaces the
 * colour with PotionUtil.getColor(effects), and sets a translated name built from the effect
 * names. It then hands the effects to PotionUtil.setCustomPotionEffects. randomEffect picks each
 * effect either from a registered potion or from the whole effect registry, and the codec and
 * builder let the function be serialized and attached in LootTableModifiers.
 */
package bribevia.potionsandsuch.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import bribevia.potionsandsuch.PotionsAndSuch;
import bribevia.potionsandsuch.helpers.PotionUtil;

import net.minecraft.class_120;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_47;
import net.minecraft.class_5250;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class RandomPotionLootFunction extends class_120 {
  /**
   * Per-instance source for every roll in method_522, also passed into randomEffect.
   */
  private final class_5819 random = class_5819.method_43047();

  /**
   * Only the conditions list is serialized, and a missing "conditions" field decodes to an empty
   * list.
   */
  public static final MapCodec<RandomPotionLootFunction> CODEC = RecordCodecBuilder
      .mapCodec((instance) -> instance
          .group(class_5341.field_51809.listOf().optionalFieldOf("conditions", List.of())
              .forGetter(f -> f.field_1047))
          .apply(instance, RandomPotionLootFunction::new));

  protected RandomPotionLootFunction(List<class_5341> conditions) {
    super(conditions);
  }

  @Override
  protected class_1799 method_522(class_1799 stack, class_47 context) {
    // A draw below 0.1f gives two effects, and any other draw gives one.
    int effectCount = random.method_43057() < 0.1f ? 2 : 1;
    List<class_1293> effects = new ArrayList<class_1293>();
    for (int i = 0; i < effectCount; i++) {
      effects.add(randomEffect(random));
    }

    int color = PotionUtil.getColor(effects);
    // Read before it is overwritten so that comp_2378 and comp_2380 carry over. With no component
    // they become Optional.empty() and an empty list.
    class_1844 potionData = stack.method_57824(class_9334.field_49651);
    stack.method_57379(class_9334.field_49651,
        new class_1844(potionData != null ? potionData.comp_2378() : Optional.empty(), Optional.of(color),
            potionData != null ? potionData.comp_2380() : List.of()));

    // Stays null when the effect value is null, which leads to the literal fallback below.
    class_5250 name = null;
    if (effects.size() == 1) {
      class_1291 effect = effects.get(0).method_5579().comp_349();
      if (effect != null) {
        // The key "potionsandsuch.one_effect" takes the effect's translation key as its argument,
        // and the two-effect key takes both.
        name = class_2561.method_43469("potionsandsuch.one_effect", class_2561.method_43471(effect.method_5567()));
      }
    } else if (effects.size() == 2) {
      class_1291 effect1 = effects.get(0).method_5579().comp_349();
      class_1291 effect2 = effects.get(1).method_5579().comp_349();

      if (effect1 != null && effect2 != null) {
        name = class_2561.method_43469("potionsandsuch.multiple_effects", class_2561.method_43471(effect1.method_5567()),
            class_2561.method_43471(effect2.method_5567()));
      }
    }

    if (name == null) {
      name = class_2561.method_43470("Uncraftable Potion");
    }
    // The name is stored under field_49631, styled with field_24360.method_10978(false).
    stack.method_57379(class_9334.field_49631, name.method_10862(class_2583.field_24360.method_10978(false)));
    PotionUtil.setCustomPotionEffects(stack, effects);

    return stack;
  }

  private static class_1293 randomEffect(class_5819 random) {
    // Both candidate lists are rebuilt from the registries on every call, so a two-effect potion
    // scans them twice.
    List<class_1842> allPotions = new ArrayList<class_1842>();
    for (class_1842 potion : class_7923.field_41179) {
      if (potion.method_8050()) {
        continue;
      }
      allPotions.add(potion);
    }

    List<class_1291> possibleEffects = new ArrayList<class_1291>();
    for (class_1291 statusEffect : class_7923.field_41174) {
      if (statusEffect.method_5561()) {
        continue;
      }
      possibleEffects.add(statusEffect);
    }

    // Three in four times take an effect from an existing potion, otherwise any non-instant effect
    if (random.method_43048(4) != 0) {
      // In three cases out of four, a random potion is picked and then a random effect from its
      // list. A potion with no effects falls through to the registry path.
      List<class_1293> effects = allPotions.get(random.method_43048(allPotions.size())).method_8049();
      if (!effects.isEmpty()) {
        int minDuration = 30;
        int maxDuration = 60;

        // 600 plus 0 to 29 times 20, so 600 to 1180 ticks in steps of 20.
        int duration = (minDuration * 20) + random.method_43048(maxDuration - minDuration) * 20;
        // The amplifier is 1 one time in four, otherwise 0.
        int amplifier = random.method_43048(4) == 0 ? 1 : 0;

        return new class_1293(effects.get(random.method_43048(effects.size())).method_5579(), duration,
            amplifier);
      }
    }

    if (!possibleEffects.isEmpty()) {
      class_1291 effect = possibleEffects.get(random.method_43048(possibleEffects.size()));
      class_6880<class_1291> holder = class_7923.field_41174.method_47983(effect);
      if (holder != null) {

        int minDuration = 10;
        int maxDuration = 30;

        // 200 plus 0 to 19 times 20, so 200 to 580 ticks, with the amplifier always 0.
        int duration = (minDuration * 20) + random.method_43048(maxDuration - minDuration) * 20;
        return new class_1293(holder, duration, 0);
      }
    }

    // Reached only when neither path could produce an effect.
    return null;
  }

  public class_5339<RandomPotionLootFunction> method_29321() {
    // Ties this function to the type registered as PotionsAndSuch.RANDOM_POTION.
    return PotionsAndSuch.RANDOM_POTION;
  }

  public static class_120.class_121<?> builder() {
    // LootTableModifiers attaches the result with method_438.
    return method_520(RandomPotionLootFunction::new);
  }
}
