/*
 * Runs a four-slot table menu: arrows, a potion, a second ingredient and a computed result,
 * followed by the player's inventory. Every change to the table inventory reruns the recipe lookup
 * and rewrites the result slot, whose count is the arrow count capped by the recipe's maximum.
 * Taking the result consumes that many arrows, one second ingredient and one potion, hands back a
 * bottle and recomputes the output. Shift clicks route stacks between table and player, and
 * closing the menu gives the inputs back.
 */
package bribevia.potionsandsuch.screen;

import java.util.Optional;

import bribevia.potionsandsuch.recipes.FletchingRecipe;
import bribevia.potionsandsuch.recipes.FletchingRecipeInput;
import bribevia.potionsandsuch.recipes.ModRecipes;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3489;
import net.minecraft.class_8786;

public class FletchingTableScreenHandler extends class_1703{

    /**
     * Indices 0 to 2 are inputs; index 3 only ever holds what updateOutput writes.
     */
    private final class_1277 inventory;
    public class_2338 pos;
    /**
     * Taken from the opening player, and used for every recipe lookup and for the reach check.
     */
    public class_1937 world;

    public FletchingTableScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.FLETCHING_TABLE, syncId);
        this.inventory = new class_1277(4);
        // Hooks this handler's method_7609 onto the table inventory, so each change to it reruns
        // updateOutput.
        inventory.method_5489(this::method_7609);
        this.world = playerInventory.field_7546.method_37908();

        // Arrows
        this.method_7621(new class_1735(inventory, 0, 44, 39) { 
            @Override
            public boolean method_7680(class_1799 stack) {
                // Only stacks in tag field_18317 fit; shift clicks route stacks with the same
                // test.
                return stack.method_31573(class_3489.field_18317);
            }
        });

        //Potions
        this.method_7621(new class_1735(inventory, 1, 62, 48) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Same class_1812 test that the recipe uses for potion infusing.
                return stack.method_7909() instanceof class_1812;
            }
        });
  
        //Other Ingredient
        this.method_7621(new class_1735(inventory, 2, 62, 30));

        //Result
        this.method_7621(new class_1735(inventory, 3, 116, 39){

            @Override
            public boolean method_7680(class_1799 stack) {
                // Players can take from the result but never put anything into it.
                return false;
            }
            
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                class_1799 arrowStack = this.field_7871.method_5438(0);
                class_1799 potionStack = this.field_7871.method_5438(1);
                class_1799 otherStack = this.field_7871.method_5438(2);
                // Looked up again from the inputs before any of them are reduced, so it is the
                // recipe that produced the stack being taken.
                FletchingRecipe recipe = getRecipe().get().comp_1933();

                if (!arrowStack.method_7960()) {
                    // Same cap as craftArrows: with 40 arrows and a max_count of 16, the result
                    // held 16 and 16 arrows are taken.
                    int arrowsUsed = Math.min(recipe.getMaxCount(), arrowStack.method_7947());
                    arrowStack.method_7934(arrowsUsed);
                }
                if (!otherStack.method_7960()) {
                    otherStack.method_7934(1);
                }
                if (!potionStack.method_7960()) {
                    potionStack.method_7934(1);
                    //return the empty bottle
                    class_1799 bottle = new class_1799(class_1802.field_8469);
                    // A bottle that does not fit in the inventory is dropped instead.
                    if(!player.method_31548().method_7394(bottle)){
                        player.method_7328(bottle, false);
                    }
                }
                // Rebuilds the output from the reduced inputs before the base take logic runs.
                updateOutput();

                super.method_7667(player, stack);
            }

        });
        
        int k;		
        int j;
        // Player slots follow as handler indices 4 to 39: three rows of main inventory (inventory
        // indices 9 to 35), then the hotbar (0 to 8), for 40 slots in all.
        for (k = 0; k < 3; ++k) {
            for (j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(playerInventory, j + k * 9 + 9, 8 + j * 18, 84 + k * 18));
            }
        }
        for (k = 0; k < 9; ++k) {
            this.method_7621(new class_1735(playerInventory, k, 8 + k * 18, 142));
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if(slotIndex == 3 && actionType == class_1713.field_7790 && button == 1){ //a right click takes the whole result, as a left click does
            class_1735 slot = field_7761.get(slotIndex);
            // The right click is replayed as button 0 only when the result slot holds a stack;
            // otherwise the click goes through unchanged.
            if (slot != null && slot.method_7681()){
                super.method_7593(slotIndex, 0, class_1713.field_7790, player);
                return;
            }
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
	public boolean method_7597(class_1657 player) {
		// The menu stays usable only while the block at pos is still field_16331 and the player is
		// within 8 blocks of its centre, hence the squared limit of 64.
		return world.method_8320(pos).method_27852(class_2246.field_16331) && player.method_5649(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D) <= 64.0D;
	}

    @Override
    public void method_7609(class_1263 inventory) {
        // The base call runs first; after it, the output is rebuilt from the new inputs.
        super.method_7609(inventory);
        updateOutput();
    }
    
    private void updateOutput(){
        class_1799 result = craftArrows();
        class_1799 current = inventory.method_5438(3);
        // Comparing first keeps an unchanged result from being written back into the inventory.
        if(!class_1799.method_7973(current, result)){
            inventory.method_5447(3, result);
        }
    }

    FletchingRecipeInput getRecipeInput(){
        return new FletchingRecipeInput(this.inventory.method_5438(0), this.inventory.method_5438(1), this.inventory.method_5438(2));
    }

    private class_1799 craftArrows(){

        // No match yields the empty stack, which clears the result slot.
        if(getRecipe().isEmpty()){
            return class_1799.field_8037;
        }

        FletchingRecipe recipe = getRecipe().get().comp_1933();
        class_1799 arrowStack = this.inventory.method_5438(0);
        class_1799 craftedItem = recipe.method_8116(getRecipeInput(), this.world.method_30349());
        // The recipe's own result count is overwritten: 5 arrows with a cap of 8 give 5 results,
        // and 20 arrows give 8.
        craftedItem.method_7939(Math.min(arrowStack.method_7947(), recipe.getMaxCount()));
        
        return craftedItem;
    }

    private Optional<class_8786<FletchingRecipe>> getRecipe(){
        // Queries the world's recipe manager afresh on every call, so no recipe is cached between
        // changes.
        return this.world.method_8433().method_8132(ModRecipes.FLETCHING_RECIPE_TYPE, getRecipeInput(), this.world);
    }

	@Override
	public void method_7595(class_1657 player) {
		// Only the three input stacks go back to the player, on the server; the computed result is
		// not returned.
		super.method_7595(player);
		if(player.method_37908().field_9236) return;

		for(int i = 0; i < 3; i++){
			class_1799 stack = inventory.method_5438(i);
			if(!stack.method_7960()){
				player.method_31548().method_7398(stack);
			}
		}
	}

	//Shift click
	@Override
	public class_1799 method_7601(class_1657 player, int invSlot) {
		class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            // The copy taken before the move is what a successful call returns; every failed move
            // returns the empty stack.
            newStack = originalStack.method_7972();
			// The result moves into the player slots, searched from the end; only then does
			// taking it consume the inputs through the slot's method_7667. A copy of what did not
			// fit is dropped, as the inputs for the whole result are used, and the remainder is
			// emptied so the slot does not keep the dropped stack.
			if(invSlot == 3){ //Result slot
				if(!this.method_7616(originalStack, 4, this.field_7761.size(), true)){ //if it fails to insert the new stacks, return nothing
					return class_1799.field_8037;
				}
				slot.method_7667(player, originalStack);
				player.method_7328(originalStack.method_7972(), false);
				originalStack.method_7939(0);
				slot.method_7668();
			}else if(invSlot >= 4){ //Player inventory
				if(originalStack.method_31573(class_3489.field_18317)){
					//Try the arrow slot first, then the other ingredient slot
					if(!this.method_7616(originalStack, 0, 1, false)){
						if(!this.method_7616(originalStack, 2, 3, false)){
							return class_1799.field_8037;
						}
					}
				}else if(originalStack.method_7909() instanceof class_1812){
					if(!this.method_7616(originalStack, 1, 2, false)){
						if(!this.method_7616(originalStack, 2, 3, false)){
							return class_1799.field_8037;
						}
					}
				}else{ //insert into other ingredient
					if(!this.method_7616(originalStack, 2, 3, false)){
						return class_1799.field_8037;
					}
				}
			}else{
				// Table inputs go into the player slots, searched from the first one onward.
				if(!this.method_7616(originalStack, 4, this.field_7761.size(), false)){
					return class_1799.field_8037;
				}
			}
			// An emptied source slot is set to the empty stack; one that still holds items is only
			// marked changed.
			if(originalStack.method_7960()){
                slot.method_53512(class_1799.field_8037);
            }else{
                slot.method_7668();
            }
        }
        return newStack;
	}
    
}
