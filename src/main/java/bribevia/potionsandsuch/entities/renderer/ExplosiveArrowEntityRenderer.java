/*
 * Client-only renderer that draws ExplosiveArrowEntity with the base arrow renderer's behavior and
 * swaps in the mod's explosive arrow texture, which method_3931 returns for every entity.
 */
package bribevia.potionsandsuch.entities.renderer;

import bribevia.potionsandsuch.PotionsAndSuch;
import bribevia.potionsandsuch.entities.ExplosiveArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class ExplosiveArrowEntityRenderer extends class_876<ExplosiveArrowEntity> {
    /**
     * The path resolves in the mod's own namespace, PotionsAndSuch.MOD_ID.
     */
    public static final class_2960 TEXTURE = class_2960.method_60655(PotionsAndSuch.MOD_ID, "textures/entity/projectiles/explosive_arrow.png");

    public ExplosiveArrowEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    public class_2960 method_3931(ExplosiveArrowEntity entity) {
        return TEXTURE;
    }
}
