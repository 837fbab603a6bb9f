/*
 * Model for the alchemist: getTexturedModelData builds a named part tree on a 64 by 64 texture,
 * and the constructor looks up the same names in the baked root, so the names in both places must
 * match. Each frame, method_2819 resets the parts, aims the neck, then applies four animation
 * states taken from the entity. method_2828 draws everything through root, and method_2803 walks
 * root, torso, right arm and right hand to place held items.
 */
package bribevia.potionsandsuch.entities.renderer;

import bribevia.potionsandsuch.entities.AlchemistEntity;
import bribevia.potionsandsuch.entities.ModAnimations;

import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class AlchemistModel<T extends AlchemistEntity> extends class_5597<T> implements class_3881 {
    private final class_630 root;
    private final class_630 torso;
    private final class_630 arm_right;
    private final class_630 right_hand;
    private final class_630 arm_left;
    private final class_630 neck;
    private final class_630 waist;
    private final class_630 leg_left;
    private final class_630 leg_right;
    /**
     * Equals pi/180 and turns the clamped head angles from degrees into radians.
     */
    private static final float degToRad = 0.017453292F;

    public AlchemistModel(final class_630 root) {
        super();

        // Hierarchy: root holds torso and waist; torso holds both arms and the neck; the right arm
        // holds right_hand; waist holds both legs.
        this.root = root.method_32086("root");
        this.torso = this.root.method_32086("torso");
        this.arm_right = this.torso.method_32086("arm_right");
        this.right_hand = this.arm_right.method_32086("right_hand");
        this.arm_left = this.torso.method_32086("arm_left");
        this.neck = this.torso.method_32086("neck");
        this.waist = this.root.method_32086("waist");
        this.leg_left = this.waist.method_32086("leg_left");
        this.leg_right = this.waist.method_32086("leg_right");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The root pivot sits 13 units down; every other part is offset from it through its
        // parents.
        class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 13.0F, 0.0F));

        class_5610 torso = root.method_32117("torso", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -4.0F, -3.0F, 8.0F, 7.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 arm_right = torso.method_32117("arm_right", class_5606.method_32108().method_32101(26, 9).method_32098(-2.0F, -1.0F, -2.0F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, -3.0F, 0.0F));

        // right_hand has no cubes; it is a pivot at the right arm's lower end, turned about half a
        // turn on Y, serving only as an anchor for held items.
        arm_right.method_32117("right_hand", class_5606.method_32108(), class_5603.method_32091(-1.0F, 6.0F, -1.0F, 0.0F, 3.1416F, 0.0F));

        torso.method_32117("arm_left", class_5606.method_32108().method_32101(0, 33).method_32098(0.0F, -1.0F, -2.0F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -3.0F, 0.0F));

        // The neck part carries all five head cubes, so the rotation set in setHeadAngles turns
        // the whole head.
        torso.method_32117("neck", class_5606.method_32108().method_32101(0, 20).method_32098(2.0F, -7.0F, -3.0F, 1.0F, 8.0F, 5.0F, new class_5605(0.0F)).method_32101(10, 33).method_32098(-2.0F, -7.0F, 1.0F, 4.0F, 7.0F, 1.0F, new class_5605(0.0F)).method_32101(20, 34).method_32098(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 1.0F, new class_5605(0.0F)).method_32101(24, 20).method_32098(-2.0F, -7.0F, -3.0F, 4.0F, 1.0F, 4.0F, new class_5605(0.0F)).method_32101(12, 20).method_32098(-3.0F, -7.0F, -3.0F, 1.0F, 8.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -4.0F, -1.0F));

        class_5610 waist = root.method_32117("waist", class_5606.method_32108().method_32101(0, 12).method_32098(-4.0F, 0.0F, -1.0F, 8.0F, 3.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 3.0F, -2.0F));

        waist.method_32117("leg_left", class_5606.method_32108().method_32101(26, 0).method_32098(-1.0F, -1.0F, 0.0F, 3.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, 3.0F, 0.0F));

        waist.method_32117("leg_right", class_5606.method_32108().method_32101(24, 25).method_32098(-2.0F, -1.0F, 0.0F, 3.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, 3.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    public void method_2819(AlchemistEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Every part is reset before animating, so rotations from the previous frame do not stack.
        this.method_32008().method_32088().forEach(class_630::method_41923);
        this.setHeadAngles(netHeadYaw, headPitch);
        this.method_43782(entity.idleAnimationState, ModAnimations.alchemist_idle, ageInTicks, 1.0F);
        // Walk playback speed follows entity.getWalkAnimationMultiplier; the other three run at
        // 1.0.
        this.method_43782(entity.walkAnimationState, ModAnimations.alchemist_walk, ageInTicks, entity.getWalkAnimationMultiplier());
        this.method_43782(entity.attackAnimationState, ModAnimations.alchemist_throw, ageInTicks, 1.0F);
        this.method_43782(entity.startledAnimationState, ModAnimations.alchemist_startled, ageInTicks, 1.0F);

    }

    private void setHeadAngles(float headYaw, float headPitch) {
        // Yaw is scaled by 0.75 and clamped to -20..20 degrees, and pitch to -15..25; e.g. a yaw
        // of 40 gives 30, then 20, which is about 0.349 radians.
        headYaw = class_3532.method_15363(headYaw * 0.75f, -20, 20);
        headPitch = class_3532.method_15363(headPitch * 0.75f, -15, 25);
        // Roll keeps the neck's current field_3674 value; only pitch and yaw change.
        this.neck.method_33425(headPitch * degToRad, headYaw * degToRad, this.neck.field_3674);
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }

    public class_630 method_32008() {
        return this.root;
    }

    public void method_2803(class_1306 arm, class_4587 matrixStack) {
        // Only field_6183 is handled; for the other arm no transform is applied.
        if(arm == class_1306.field_6183) {
            this.root.method_22703(matrixStack);
            this.torso.method_22703(matrixStack);
            this.arm_right.method_22703(matrixStack);
            this.right_hand.method_22703(matrixStack);

            // A final nudge from the right_hand pivot to where held items are drawn.
            matrixStack.method_22904(0.10D, -0.60D, 0.0D);
        }
    }
}
