/*
 * Holds the model layer id that AlchemistEntityRenderer bakes AlchemistModel from, named
 * "alchemist" with layer "main".
 */
package bribevia.potionsandsuch.entities.renderer;

import bribevia.potionsandsuch.PotionsAndSuch;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {

    public static class_5601 ALCHEMIST = new class_5601(class_2960.method_60655(PotionsAndSuch.MOD_ID, "alchemist"), "main");

}
