/*
 * Each shot of this arrow builds a new ExplosiveArrowEntity from the world, the shooter and the
 * fired stack.
 */
package bribevia.potionsandsuch.items;

import bribevia.potionsandsuch.entities.ExplosiveArrowEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

// Arrow item that fires an explosive arrow entity
public class ExplosiveArrowItem extends class_1744 {

    public ExplosiveArrowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 shotFrom) {
        // The entity receives the stack and the one-count result of method_46651; shotFrom is not
        // passed on.
        return new ExplosiveArrowEntity(world, shooter, stack, stack.method_46651(1));
    }
}
