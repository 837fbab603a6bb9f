/*
 * Registers the fletching table menu type under the mod's fletching_table id when the class
 * initializes, building handlers through the two-argument constructor; register is empty, and
 * calling it only forces that initialization.
 */
package bribevia.potionsandsuch.screen;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_3917<FletchingTableScreenHandler> FLETCHING_TABLE =
        class_2378.method_10230(class_7923.field_41187, 
            class_2960.method_60655(PotionsAndSuch.MOD_ID, "fletching_table"), 
            new class_3917<>(FletchingTableScreenHandler::new, class_7701.field_40182));
    
    public static void register(){

    }
}
