/*
 * Client-only renderer for TippedSpectralArrowEntity that reuses the base arrow renderer and
 * returns the same texture for every arrow, whatever its potion.
 */
package bribevia.potionsandsuch.entities.renderer;

import bribevia.potionsandsuch.entities.TippedSpectralArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class TippedSpectralArrowEntityRenderer extends class_876<TippedSpectralArrowEntity> {
    /**
     * method_60656 takes the path without the mod id, unlike the method_60655 calls in the other
     * renderers, so the base game's spectral arrow texture is reused.
     */
    public static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/projectiles/spectral_arrow.png");

    public TippedSpectralArrowEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(TippedSpectralArrowEntity spectralArrowEntity) {
        return TEXTURE;
    }
}
