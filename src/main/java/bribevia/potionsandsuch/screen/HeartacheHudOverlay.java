/*
 * Draws custom heart textures over the health bar while the client player exists, has the
 * HEARTACHE effect and fails both method_7337 and method_7325. It walks one position per heart of
 * maximum health and places them in rows of ten from the left edge of the bar. Full hearts are
 * skipped, so only the half heart and the empty ones are replaced.
 */
package bribevia.potionsandsuch.screen;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class HeartacheHudOverlay implements HudRenderCallback {
    private static final class_2960 HEART = class_2960.method_60655(PotionsAndSuch.MOD_ID, "textures/gui/heartache_heart.png");
    private static final class_2960 HALF_HEART = class_2960.method_60655(PotionsAndSuch.MOD_ID, "textures/gui/heartache_half_heart.png");

    @Override
    public void onHudRender(class_332 context, class_9779 renderTickCounter) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null) {
            return;
        }
        if (!player.method_6059(PotionsAndSuch.HEARTACHE)){
            return;
        }
        if (player.method_7337() || player.method_7325()) {
            return;
        }

        int health = class_3532.method_15386(player.method_6032());
        int maxHealth = class_3532.method_15386(player.method_6063());
        int scaledWidth = client.method_22683().method_4486();
        // The bar starts 91 pixels left of the screen centre and 39 pixels above the bottom.
        int left = scaledWidth / 2 - 91;
        int y = client.method_22683().method_4502() - 39;


        // One heart per 2 points of max health, rounded up: a max of 19 or 20 gives 10 hearts.
        for(int i = 0; i < (maxHealth + 1)/2; ++i){
            int x = left + i % 10 * 8;
            float effectiveHealth = Math.max((float) player.method_45325(class_5134.field_23716), Math.max(health, i));
            int absorption = class_3532.method_15386(player.method_6067());
            // Rows sit closer as their number grows: 20 effective health and no absorption give
            // one row and a spacing of 11, four rows give 8, and the spacing never drops below 3.
            int rowCount = class_3532.method_15386((effectiveHealth + absorption) / 2.0F / 10.0F);
            int perHeartHeightDown = Math.max(10 - (rowCount - 2), 3);    
            // Heart i sits in row i / 10, and each row is raised by that spacing: heart 12 with
            // spacing 11 is drawn 16 pixels in and 11 pixels up.
            int currentY = y - class_3532.method_15375(i / 10.0F) * perHeartHeightDown;
            // Filled hearts are skipped; the half heart and the empty slots get the custom textures
            class_2960 tex;
            // With health 7, hearts 0 to 2 are full and skipped, heart 3 gets the half texture (3
            // * 2 + 1 = 7), and hearts from 4 on get the empty texture.
            if(i * 2 + 1 == health) {
                tex = HALF_HEART;
            }else if(i * 2 + 1 < health) {
                continue;
            }else{
                tex = HEART;
            }
            // Draw the custom heart
            context.method_25290(tex, x, currentY, 0.0F, 0.0F, 9, 9, 9, 9);
        }
    }
}
