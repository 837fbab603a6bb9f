/*
 * Extends class_10426 with four final class_7094 fields, one per named animation, each created
 * once per instance, plus a mutable AlchemistEntity reference.
 */
package bribevia.potionsandsuch.entities.renderer;

import bribevia.potionsandsuch.entities.AlchemistEntity;

import net.minecraft.class_10426;
import net.minecraft.class_7094;

public class AlchemistRenderState extends class_10426 {
    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 walkAnimationState = new class_7094();
    public final class_7094 attackAnimationState = new class_7094();
    public final class_7094 startledAnimationState = new class_7094();
    /**
     * Starts null, so code that reads it must handle null until an entity is assigned.
     */
    public AlchemistEntity entity = null;
}
