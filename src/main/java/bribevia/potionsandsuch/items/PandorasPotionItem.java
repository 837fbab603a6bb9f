/*
 * Gives the user random status effects in method_7861 when the world's field_9236 flag is false,
 * then returns whatever the parent method_7861 returns. Each use rolls four or five effects from
 * the effect registry. The tooltip gets one extra translated line after the parent's lines.
 */
package bribevia.potionsandsuch.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class PandorasPotionItem extends class_1812 {
  /**
   * One generator shared by every instance and every call.
   */
  private static final Random RANDOM = new Random();

  public PandorasPotionItem(class_1792.class_1793 settings) {
    super(settings);
  }

  @Override
  public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {

    if (!world.field_9236) {
      // The list is rebuilt on each use, and registry entries whose method_5561() is true are
      // skipped.
      List<class_1291> allEffects = new ArrayList<class_1291>();
      for (class_1291 effect : class_7923.field_41174) {
        if (effect.method_5561()) {
          continue;
        }
        allEffects.add(effect);
      }

      if(!allEffects.isEmpty()) {
        // The bound is exclusive, so this yields 4 or 5 rolls, and the same effect can be picked
        // more than once.
        int numEffects = RANDOM.nextInt(4, 6);

        for (int i = 0; i < numEffects; i++) {
          class_1291 randomEffect = allEffects.get(RANDOM.nextInt(allEffects.size()));
          int minDuration = 10;
          // With these bounds the duration below is 10 * 20 plus a draw from 0 to 999, so 200 to
          // 1199 ticks.
          int maxDuration = 60;

          // Durations are in seconds, converted to ticks
          int duration = (minDuration * 20) + RANDOM.nextInt((maxDuration - minDuration) * 20);
          // Yields 0, 1 or 2.
          int amplifier = RANDOM.nextInt(3);

          // The lookup gives the holder type that the effect instance constructor takes, and a
          // null result skips that roll.
          class_6880<class_1291> registryEffect = class_7923.field_41174.method_47983(randomEffect);
          if(registryEffect != null) {
            user.method_6092(new class_1293(registryEffect, duration, amplifier));
          }
        }
      }
    }

    // Reached on every path, including when no effect was added.
    return super.method_7861(stack, world, user);
  }

  @Override
  public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    super.method_7851(stack, context, tooltip, type);
    tooltip.add(class_2561.method_43471("item.potionsandsuch.pandoras_potion.tooltip").method_27692(class_124.field_1080));
  }
}
