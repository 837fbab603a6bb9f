/*
 * Exercises the client-side hooks after one Launcher.boot(): heart icons from the HUD callback
 * under HEARTACHE, item tint layers and the pouch's cooldown predicate, entity renderers' models
 * and textures, and the alchemist model's neck and hand transforms. Draw calls are read back from
 * the context's drawn list and model transforms from the matrix stack's operations list, so each
 * check compares recorded calls rather than pixels.
 */
package bribevia.potionsandsuch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import bribevia.potionsandsuch.entities.AlchemistEntity;
import bribevia.potionsandsuch.entities.ModEntities;
import bribevia.potionsandsuch.entities.renderer.AlchemistModel;
import bribevia.potionsandsuch.items.ModItems;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1306;
import net.minecraft.class_1320;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_326;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5272;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_922;
import net.minecraft.class_989;
import net.minecraft.class_9334;

import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest
{
	/**
	 * Degrees-to-radians factor, so expected model angles can be written in degrees.
	 */
	private static final float DEG = (float) Math.PI / 180;

	@BeforeAll
	static void boot()
	{
		Launcher.boot();
	}

	/**
	 * A fresh context per call keeps earlier draws out of the result; every registered HUD
	 * callback runs against it with a null second argument.
	 */
	private static List<class_332.Drawn> hud()
	{
		class_332 context = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(context, null);
		return context.drawn;
	}

	private static class_2960 id(String path)
	{
		return class_2960.method_60655("potionsandsuch", path);
	}

	@Test
	void heartacheDrawsTheHalfAndEmptyHearts()
	{
		class_310 client = class_310.method_1551();
		client.method_22683().scaledWidth = 400;
		client.method_22683().scaledHeight = 300;
		class_746 player = new class_746(new class_638());
		client.field_1724 = player;
		player.method_6033(7);
		assertEquals(List.of(), hud());
		player.method_6092(new class_1293(PotionsAndSuch.HEARTACHE, 100));
		// The expected icons fit health 7 in a ten-slot row: three full slots left undrawn, a half
		// heart at x 133, then six empty hearts eight pixels apart up to x 181, all at y 261,
		// which is 300 - 39.
		List<class_332.Drawn> expected = new ArrayList<>(List.of(new class_332.Drawn(id("textures/gui/heartache_half_heart.png"), 133, 261, 9, 9)));
		for (int x = 141; x <= 181; x += 8)
			expected.add(new class_332.Drawn(id("textures/gui/heartache_heart.png"), x, 261, 9, 9));
		assertEquals(expected, hud());
		class_746 hardy = new class_746(new class_638())
		{
			@Override
			public double method_45325(class_6880<class_1320> attribute)
			{
				// Reports 40 for field_23716 and defers every other attribute, so health 27 spills
				// into a second row whose remaining 7 points repeat the first player's pattern.
				return attribute == class_5134.field_23716 ? 40 : super.method_45325(attribute);
			}
		};
		client.field_1724 = hardy;
		hardy.method_6033(27);
		hardy.method_6092(new class_1293(PotionsAndSuch.HEARTACHE, 100));
		assertEquals(expected.stream().map(d -> new class_332.Drawn(d.texture(), d.x(), d.y() - 10, 9, 9)).toList(), hud(), "the second row sits 10 px higher");
		client.field_1724 = player;
		// Creative mode, spectator mode and a missing player each suppress the icons even while
		// the effect is active.
		player.creative = true;
		assertEquals(List.of(), hud());
		player.creative = false;
		player.spectator = true;
		assertEquals(List.of(), hud());
		client.field_1724 = null;
		assertEquals(List.of(), hud());
	}

	private static int tint(class_1792 item, class_1799 stack, int layer)
	{
		class_326 provider = ColorProviderRegistry.ITEM.get(item);
		// Returns an ARGB int for the tint layer; -1, with all bits set, is opaque white.
		return provider.method_1704(stack, layer);
	}

	private static float cooldown(class_1799 pouch)
	{
		// Evaluates the pouch's registered "cooldown" predicate with no world or entity and seed
		// 0.
		return class_5272.method_27877(ModItems.ALCHEMIST_POUCH, id("cooldown")).unclampedCall(pouch, null, null, 0);
	}

	@Test
	void itemsTakeTheirPotionColours()
	{
		// Potion contents carrying only the custom colour 0x123456 and no effects.
		class_1844 contents = new class_1844(Optional.empty(), Optional.of(0x123456), List.of());
		for (class_1792 arrow : List.of(ModItems.TIPPED_SPECTRAL_ARROW, ModItems.TIPPED_EXPLOSIVE_ARROW))
		{
			class_1799 stack = new class_1799(arrow, 1);
			stack.method_57379(class_9334.field_49651, contents);
			// Layer 0 takes the colour with full alpha added, so 0x123456 becomes 0xFF123456,
			// while layer 1 stays -1.
			assertEquals(List.of(0xFF123456, -1), List.of(tint(arrow, stack, 0), tint(arrow, stack, 1)));
		}
		class_1799 potion = new class_1799(net.minecraft.class_1802.field_8574, 1);
		potion.method_57379(class_9334.field_49651, contents);
		class_1799 pouch = new class_1799(ModItems.ALCHEMIST_POUCH, 1);
		// An empty pouch leaves layer 1 untinted and reports cooldown 1.0.
		assertEquals(List.of(-1, 1.0F), List.of(tint(ModItems.ALCHEMIST_POUCH, pouch, 1), cooldown(pouch)));
		pouch.method_57379(ModDataComponents.STORED_POTION, potion);
		// Once a potion sits in STORED_POTION only layer 1 takes its colour, and the cooldown
		// predicate drops to 0.0.
		assertEquals(List.of(-1, 0xFF123456, -1, 0.0F), List.of(tint(ModItems.ALCHEMIST_POUCH, pouch, 0), tint(ModItems.ALCHEMIST_POUCH, pouch, 1), tint(ModItems.ALCHEMIST_POUCH, pouch, 2), cooldown(pouch)));
	}

	@SuppressWarnings("unchecked")
	private static AlchemistModel<AlchemistEntity> model(class_922<AlchemistEntity, ?> renderer)
	{
		return (AlchemistModel<AlchemistEntity>) renderer.method_4038();
	}

	@Test
	void renderersUseTheirModelsAndTextures()
	{
		class_5617.class_5618 context = new class_5617.class_5618();
		class_922<AlchemistEntity, ?> renderer = (class_922<AlchemistEntity, ?>) EntityRendererRegistry.get(ModEntities.ALCHEMIST_ENTITY).method_32166(context);
		assertEquals(9, model(renderer).method_32008().method_32088().count());
		assertEquals(0.3F, renderer.field_4673);
		assertInstanceOf(class_989.class, renderer.field_4738.get(0));
		assertEquals(id("textures/entity/alchemist_texture.png"), renderer.method_3931(null));
		assertEquals(class_2960.method_60656("textures/entity/projectiles/spectral_arrow.png"), EntityRendererRegistry.get(ModEntities.TIPPED_SPECTRAL_ARROW_ENTITY).method_32166(context).method_3931(null));
		assertEquals(id("textures/entity/projectiles/explosive_arrow.png"), EntityRendererRegistry.get(ModEntities.EXPLOSIVE_ARROW_ENTITY).method_32166(context).method_3931(null));
	}

	@Test
	void alchemistModelTurnsTheNeckAndFindsTheHand()
	{
		AlchemistModel<AlchemistEntity> model = model((class_922<AlchemistEntity, ?>) EntityRendererRegistry.get(ModEntities.ALCHEMIST_ENTITY).method_32166(new class_5617.class_5618()));
		AlchemistEntity alchemist = ModEntities.ALCHEMIST_ENTITY.method_5883(new class_638());
		class_630 torso = model.method_32008().method_32086("torso");
		class_630 neck = torso.method_32086("neck");
		class_630 arm = torso.method_32086("arm_right");
		arm.method_33425(1, 1, 1);
		arm.field_3656 = 9;
		// Yaw 40 and pitch -40 reset the arm to pivot (-4, -3, 0) with no rotation, overriding the
		// values set just before, and turn the neck 20° in yaw and -15° in pitch.
		model.method_2819(alchemist, 0, 0, 0, 40, -40);
		assertEquals(List.of(-4F, -3F, 0F, 0F, 0F, 0F), List.of(arm.field_3657, arm.field_3656, arm.field_3655, arm.field_3654, arm.field_3675, arm.field_3674));
		assertEquals(List.of(-15 * DEG, 20 * DEG, 0F), List.of(neck.field_3654, neck.field_3675, neck.field_3674));
		// Together with the call above, the expected angles fit three quarters of the input, with
		// yaw capped at ±20° and pitch held between -15° and 25°: yaw -10 gives -7.5°, pitch 40
		// gives 30° capped to 25°.
		model.method_2819(alchemist, 0, 0, 0, -10, 40);
		assertEquals(List.of(25 * DEG, -7.5F * DEG), List.of(neck.field_3654, neck.field_3675));
		assertEquals(0F, torso.field_3675);

		class_4587 matrices = new class_4587();
		model.method_2803(class_1306.field_6182, matrices);
		// field_6182 records no operations at all; only field_6183 records the chain checked next.
		assertEquals(List.of(), matrices.operations);
		model.method_2803(class_1306.field_6183, matrices);
		// Only the Vector3d operations are compared; the third is the arm pivot (-4, -3, 0)
		// divided by 16, and the quaternion at index 4 with y of 1 is a half turn about the y
		// axis.
		assertEquals(List.of(new Vector3d(0, 13 / 16.0, 0), new Vector3d(), new Vector3d(-4 / 16.0, -3 / 16.0, 0), new Vector3d(-1 / 16.0, 6 / 16.0, -1 / 16.0), new Vector3d(0.1, -0.6, 0)), matrices.operations.stream().filter(Vector3d.class::isInstance).toList());
		assertEquals(1.0F, ((Quaternionf) matrices.operations.get(4)).y, 1e-4F);
	}
}
