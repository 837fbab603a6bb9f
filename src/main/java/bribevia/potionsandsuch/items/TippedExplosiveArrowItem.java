/*
 * Arrow item whose shots spawn an ExplosiveArrowEntity. Its names come from the potion contents on
 * the stack: method_7866 builds a translation key, and method_7864 and method_7848 translate a key
 * and put "Explosive Arrow" where the word "Arrow" was. The tooltip shows only the potion
 * contents.
 */
package bribevia.potionsandsuch.items;

import java.util.List;

import bribevia.potionsandsuch.entities.ExplosiveArrowEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1833;
import net.minecraft.class_1836;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class TippedExplosiveArrowItem extends class_1833 {

  public TippedExplosiveArrowItem(class_1792.class_1793 settings) {
    super(settings);
  }

  public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter,
      @Nullable class_1799 shotFrom) {
    // The entity receives both the stack and stack.method_46651(1).
    return new ExplosiveArrowEntity(world, shooter, stack, stack.method_46651(1));
  }

  public String method_7866(class_1799 stack) {
    // Uses the stack's potion contents, or class_1844.field_49274 when the stack has none, with
    // field_8087's key plus ".effect." as the prefix.
    return class_1842
        .method_8051(stack.method_57825(class_9334.field_49651, class_1844.field_49274).comp_2378(),
            class_1802.field_8087.method_7876() + ".effect.");
  }

  @Override
  public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    class_1844 potionContentsComponent = stack.method_57824(class_9334.field_49651);
    if (potionContentsComponent != null) {
      // Lines go straight into tooltip, with 0.25F as the scale argument. Nothing is added when
      // the component is missing, and the parent's lines are never added.
      potionContentsComponent.method_47372(tooltip::add, 0.25F, context.method_59531());
    }

  }

  public class_2561 method_7848() {
    String name = class_2561.method_43471(this.method_7876()).getString();

    // Replace the word "Arrow" in the translated name with "Explosive Arrow"
    String[] splitName = name.split("Arrow");
    // String.split drops trailing empty pieces, so this case occurs when the name is exactly
    // "Arrow": ["", ""] is trimmed to nothing, and the name is returned unchanged.
    if (splitName.length == 0) {
      return class_2561.method_43470(name);
    }

    // One piece means "Arrow" ends the name or is absent. "Tipped Arrow" gives ["Tipped "], which
    // ends with a space, so the result is "Tipped Explosive Arrow".
    if (splitName.length == 1) {
      if (splitName[0].startsWith(" ")) {
        return class_2561.method_43470("Explosive Arrow" + splitName[0]);
      }
      if (splitName[0].endsWith(" ")) {
        return class_2561.method_43470(splitName[0] + "Explosive Arrow");
      }

      return class_2561.method_43470(name);
    }

    // "Arrow of Healing" splits into "" and " of Healing", which gives "Explosive Arrow of
    // Healing". Only the first two pieces are joined.
    name = splitName[0] + "Explosive Arrow" + splitName[1];
    return class_2561.method_43470(name);
  }

  @Override
  public class_2561 method_7864(class_1799 stack) {
    // Same splicing as method_7848, except that the key comes from method_7866, so the name
    // follows the stack's potion.
    String name = class_2561.method_43471(this.method_7866(stack)).getString();

    // Replace the word "Arrow" in the translated name with "Explosive Arrow"
    String[] splitName = name.split("Arrow");
    if (splitName.length == 0) {
      return class_2561.method_43470(name);
    }

    if (splitName.length == 1) {
      if (splitName[0].startsWith(" ")) {
        return class_2561.method_43470("Explosive Arrow" + splitName[0]);
      }
      if (splitName[0].endsWith(" ")) {
        return class_2561.method_43470(splitName[0] + "Explosive Arrow");
      }

      return class_2561.method_43470(name);
    }

    name = splitName[0] + "Explosive Arrow" + splitName[1];
    return class_2561.method_43470(name);
  }
}
