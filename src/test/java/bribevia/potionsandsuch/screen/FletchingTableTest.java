/*
 * Drives the fletching table's screen handler as a player would. open fills the inventory and uses
 * the table, and the click, move, shift and at helpers then act on h. Slots 0 to 2 of h are
 * inputs, 3 is the result and 4 onward are the player's inventory. The tests cover opening and
 * staying in reach, crafting from the inputs, shift-click sorting, returning inputs on close or
 * disconnect, and where the client draws the screen.
 */
package bribevia.potionsandsuch.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bribevia.potionsandsuch.helpers.PotionUtil;
import bribevia.potionsandsuch.items.ModItems;
import bribevia.potionsandsuch.items.ModPotions;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FletchingTableTest
{
	private final class_3218 world = new class_3218(new MinecraftServer(), class_1937.field_25179);
	private final class_3222 player = new class_3222(world);
	private final class_2338 pos = new class_2338(2, 0, 0);
	private FletchingTableScreenHandler h;

	@BeforeAll
	static void boot()
	{
		Launcher.boot();
	}

	/** Puts the stacks in player slots 9.. (handler slots 4..) and uses the table. */
	private void open(class_1799... stacks)
	{
		for (int i = 0; i < stacks.length; i++)
			player.method_31548().method_5447(9 + i, stacks[i]);
		world.method_8501(pos, class_2246.field_16331.method_9564(), 3);
		UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(new class_243(2.5, 1, 0.5), pos));
		h = (FletchingTableScreenHandler) player.field_7512;
	}

	private void click(int slot, int button)
	{
		h.method_7593(slot, button, class_1713.field_7790, player);
	}

	private void move(int from, int to)
	{
		click(from, 0);
		click(to, 0);
	}

	private void shift(int... slots)
	{
		for (int slot : slots)
			h.method_7593(slot, 0, class_1713.field_7794, player);
	}

	private class_1799 at(int slot)
	{
		return h.field_7761.get(slot).method_7677();
	}

	private void assertStack(class_1792 item, int count, class_1799 stack)
	{
		assertEquals(count, stack.method_7947());
		if (count > 0)
			assertEquals(item, stack.method_7909());
	}

	private int count(class_1792 item)
	{
		int n = 0;
		for (int i = 0; i < 36; i++)
			if (player.method_31548().method_5438(i).method_7909() == item)
				n += player.method_31548().method_5438(i).method_7947();
		return n;
	}

	private static class_1799 recall()
	{
		return PotionUtil.setPotion(new class_1799(class_1802.field_8574), ModPotions.RECALL_POTION.comp_349());
	}

	@Test
	void usingAFletchingTableOpensItsHandlerWhileNearIt()
	{
		class_2338 other = new class_2338(5, 0, 0);
		world.method_8501(other, new class_2248(1.0F).method_9564(), 3);
		UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(new class_243(5.5, 1, 0.5), other));
		assertNull(player.field_7512);
		open();
		assertEquals(ModScreenHandlers.FLETCHING_TABLE, h.method_17358());
		// The table's centre is (2.5, 0.5, 0.5). At x = 10.5 the player is 8.0 away and may still
		// use it, but at 10.6 (8.1 away) not; removing the block ends use even up close.
		player.method_5814(10.5, 0.5, 0.5);
		assertTrue(h.method_7597(player));
		player.method_5814(10.6, 0.5, 0.5);
		assertFalse(h.method_7597(player));
		player.method_5814(2.5, 0.5, 0.5);
		assertTrue(h.method_7597(player));
		world.method_8501(pos, class_2246.field_10124.method_9564(), 3);
		assertFalse(h.method_7597(player));
	}

	@Test
	void craftsFromRecipeDataAndUsesTheInputsWhenTaken()
	{
		// Handler slots 4 to 8 receive 12 field_8107, one field_8054, a Recall potion, 13
		// field_8236 and a second Recall.
		open(new class_1799(class_1802.field_8107, 12), new class_1799(class_1802.field_8054), recall(), new class_1799(class_1802.field_8236, 13), recall());
		move(4, 0);
		assertTrue(at(3).method_7960());
		move(6, 1);
		move(5, 2);
		// field_8107, Recall and field_8054 together give nothing. With the potion moved back out,
		// field_8107 plus field_8054 shows 8 explosive arrows.
		assertTrue(at(3).method_7960());
		move(1, 6);
		assertStack(ModItems.EXPLOSIVE_ARROW, 8, at(3));
		// Taking the result uses 8 of the 12 field_8107, leaving 4, and the single field_8054, so
		// slots 2 and 3 end empty.
		click(3, 1);
		assertStack(ModItems.EXPLOSIVE_ARROW, 8, h.method_34255());
		assertStack(class_1802.field_8107, 4, at(0));
		assertTrue(at(2).method_7960() && at(3).method_7960());
		click(5, 0);
		move(0, 4);

		// 13 field_8236 with Recall show 8 tipped spectral arrows; taking them uses up the potion
		// and puts one field_8469 in the inventory.
		move(7, 0);
		move(6, 1);
		assertStack(ModItems.TIPPED_SPECTRAL_ARROW, 8, at(3));
		click(3, 0);
		assertEquals(ModPotions.RECALL_POTION.comp_349(), PotionUtil.getPotion(h.method_34255()));
		assertTrue(at(1).method_7960());
		assertEquals(1, count(class_1802.field_8469));
		click(6, 0);
		// Only 5 field_8236 are left, so with the second Recall the next result is only 5 arrows.
		// The full inventory then makes the field_8469 drop as the world's only item entity.
		move(8, 1);
		for (int i = 0; i < 36; i++)
			player.method_31548().method_5447(i, new class_1799(class_1802.field_8054, 64));
		click(3, 0);
		assertStack(ModItems.TIPPED_SPECTRAL_ARROW, 5, h.method_34255());
		assertEquals(ModPotions.RECALL_POTION.comp_349(), PotionUtil.getPotion(h.method_34255()));
		List<class_1542> dropped = world.method_8390(class_1542.class, new class_238(-9, -9, -9, 9, 9, 9), e -> true);
		assertEquals(1, dropped.size());
		assertStack(class_1802.field_8469, 1, dropped.get(0).method_6983());
	}

	@Test
	void shiftClickSortsStacksIntoTheirSlots()
	{
		class_1799 gunpowder = new class_1799(class_1802.field_8054, 2);
		open(new class_1799(class_1802.field_8107, 64), new class_1799(class_1802.field_8107, 3), recall(), recall(), gunpowder);
		// field_8107 goes to slot 0 first; with that full at 64, the other 3 go to slot 2, and
		// shifting them back puts them in handler 4.
		shift(4, 5);
		assertStack(class_1802.field_8107, 64, at(0));
		assertStack(class_1802.field_8107, 3, at(2));
		shift(2);
		assertTrue(at(2).method_7960());
		assertStack(class_1802.field_8107, 3, at(4));
		// Potions fill slot 1, then slot 2. Shifting 2, 1 and 8 returns both potions and puts the
		// 2 field_8054 in slot 2.
		shift(6, 7);
		assertStack(class_1802.field_8574, 1, at(1));
		assertStack(class_1802.field_8574, 1, at(2));
		shift(2, 1, 8);
		assertEquals(2, count(class_1802.field_8574));
		assertStack(class_1802.field_8054, 2, at(2));
		// Shift-taking crafts until an input runs out: 2 field_8054 × 8 gives 16 arrows from 64
		// field_8107, leaving 48, and the arrows land in handler slot 39.
		shift(3);
		assertStack(ModItems.EXPLOSIVE_ARROW, 16, at(39));
		assertStack(class_1802.field_8107, 48, at(0));
		assertTrue(at(2).method_7960() && at(3).method_7960());
		h.field_7761.get(2).method_53512(new class_1799(class_1802.field_8054));
		for (int i = 0; i < 36; i++)
			player.method_31548().method_5447(i, new class_1799(class_1802.field_8054, 64));
		// With every inventory slot full of field_8054 nothing is crafted, so slot 0 keeps 48 and
		// the result still shows 8.
		shift(3);
		assertStack(class_1802.field_8107, 48, at(0));
		assertStack(ModItems.EXPLOSIVE_ARROW, 8, at(3));
		// The 60 explosive arrows in player slot 0 take 4 of the next 8 to reach 64, and the other
		// 4 drop into the world.
		player.method_31548().method_5447(0, new class_1799(ModItems.EXPLOSIVE_ARROW, 60));
		shift(3);
		assertEquals(64, count(ModItems.EXPLOSIVE_ARROW));
		assertStack(ModItems.EXPLOSIVE_ARROW, 4, world.method_8390(class_1542.class, new class_238(-9, -9, -9, 9, 9, 9), e -> true).get(0).method_6983());
	}

	@Test
	void closingOrDisconnectingGivesTheInputsBack()
	{
		open(new class_1799(class_1802.field_8107, 12), recall(), new class_1799(class_1802.field_8054));
		shift(4, 5, 6);
		h.method_7595(player);
		assertEquals(List.of(12, 1, 1), List.of(count(class_1802.field_8107), count(class_1802.field_8574), count(class_1802.field_8054)));
		open();
		// Closing put the returned field_8107 and field_8054 at handler slots 31 and 33; shifting
		// them back shows 8 explosive arrows again.
		shift(31, 33);
		assertStack(ModItems.EXPLOSIVE_ARROW, 8, at(3));
		// Disconnecting returns the inputs but not the shown result: 12 field_8107, 1 field_8054
		// and no explosive arrows.
		Launcher.disconnect(player);
		assertEquals(List.of(12, 1, 0), List.of(count(class_1802.field_8107), count(class_1802.field_8054), count(ModItems.EXPLOSIVE_ARROW)));
	}

	@Test
	void clientOpensTheFletchingScreenCentred()
	{
		class_310 client = class_310.method_1551();
		client.field_1724 = new class_746(new class_638());
		// This centres a 176 × 166 screen in 427 × 240: (427 − 176) / 2 = 125.5, drawn at 125, and
		// (240 − 166) / 2 = 37.
		client.method_22683().scaledWidth = 427;
		client.method_22683().scaledHeight = 240;
		class_3929.method_17541(ModScreenHandlers.FLETCHING_TABLE, client, 1, class_2561.method_43471("block.minecraft.fletching_table"));
		class_332 context = new class_332();
		client.field_1755.method_25394(context, 0, 0, 0);
		assertTrue(client.field_1724.field_7512 instanceof FletchingTableScreenHandler);
		assertEquals(List.of(new class_332.Drawn(class_2960.method_60655("potionsandsuch", "textures/gui/fletching_table.png"), 125, 37, 176, 166)), context.drawn);
	}
}
