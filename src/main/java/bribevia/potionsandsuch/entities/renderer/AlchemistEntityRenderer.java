/*
 * Renders AlchemistEntity with AlchemistModel baked from the ModModelLayers.ALCHEMIST layer, one
 * fixed texture, and 0.3 as the last super argument. An extra feature layer built from the
 * context's method_43338 is added on top.
 */
package bribevia.potionsandsuch.entities.renderer;

import bribevia.potionsandsuch.PotionsAndSuch;
import bribevia.potionsandsuch.entities.AlchemistEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

public class AlchemistEntityRenderer extends class_927<AlchemistEntity, AlchemistModel<AlchemistEntity>> {

    private static final class_2960 TEXTURE = class_2960.method_60655(PotionsAndSuch.MOD_ID, "textures/entity/alchemist_texture.png");

    public AlchemistEntityRenderer(class_5617.class_5618 context) {
        super(context, new AlchemistModel<AlchemistEntity>(context.method_32167(ModModelLayers.ALCHEMIST)), 0.3F);
        // The layer gets this renderer as its context; AlchemistModel's method_2803 supplies the
        // right-hand transform it draws against.
        this.method_4046(new class_989<>(this, context.method_43338()));
    }

    public class_2960 method_3931(AlchemistEntity entity) {
        return TEXTURE;
    }

    public void method_4054(AlchemistEntity entity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Only delegates; drawing is unchanged from the super class.
        super.method_4054(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
