/*
 * A hostile mob that keeps its distance and fights by throwing potions. On the server, each call
 * of method_5773 counts down the cooldown and startle timer. It then either flees from a target
 * inside fleeRange or starts an attack wind-up inside attackRange, facing the target and releasing
 * the potion when attackAnimationTimer reaches its midpoint. startAttacking rolls the potion into
 * nextPotion and the main hand and may set supportTarget, which method_5968 returns ahead of the
 * real target until usePotion clears it after the throw. A hit from a player makes it flee, and
 * also startles it if an attack is under way; clients only drive animation states from the
 * ATTACK_STATE and IS_STARTLED flags.
 */
package bribevia.potionsandsuch.entities;

import java.util.List;

import bribevia.potionsandsuch.ModSounds;
import bribevia.potionsandsuch.helpers.PotionHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1569;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

public class AlchemistEntity extends class_1588 {

    // Probability weights for different approaches 
    private static final float beneficialChance = 0.1f; 
    /**
     * Also reused in startAttacking as the chance (0.2) that the alchemist keeps itself as a
     * support candidate.
     */
    private static final float neutralChance = 0.2f; 
    /**
     * startAttacking goes on to search for a support target only when its float roll is at most
     * this, so about half of all attacks.
     */
    private static final float supportMoveChance = 0.5f; 

    /**
     * Passed as the duration limit to every PotionHelper.getAlchemistAttackPotion call in this
     * class.
     */
    private static final int maxPotionDuration = 10; 

    private static final int attackRange = 16; // Max distance to start a potion throw from
    private static final int fleeRange = 8; // Distance to run when fleeing
    /**
     * The square of attackRange, so it can be compared with squared distances without a square
     * root.
     */
    private static final int attackRangeSquared = attackRange * attackRange; // Squared distance within which we start throwing potions
    /**
     * The square of fleeRange. A target this close triggers fleeing instead of an attack wind-up.
     */
    private static final int fleeRangeSquared = fleeRange * fleeRange; // Squared distance at which the target is too close and we flee
    /**
     * A new attack is started, and attemptThrowPotion throws, only while this is zero or less.
     */
    private int potionCooldown = 0;
    /**
     * Set by startFleeing and cleared in method_5773 once fleeTicks runs out; while set it blocks
     * new engagements, enables the avoid goal and raises the speed from method_6029.
     */
    private boolean isFleeing = false;
    private int fleeTicks = 0;
    /**
     * Rolled by startAttacking and mirrored in the main hand; throwHeldPotion uses it and
     * usePotion clears it, and null leaves startle nothing to throw.
     */
    private class_1799 nextPotion = null;

    /**
     * True from startAttacking until stopAttacking or startle; read through method_6510 on both
     * sides.
     */
    public static final class_2940<Boolean> ATTACK_STATE = class_2945.method_12791(AlchemistEntity.class, class_2943.field_13323);
    /**
     * Mirrors startledTime > 0 so the client can run startledAnimationState.
     */
    public static final class_2940<Boolean> IS_STARTLED = class_2945.method_12791(AlchemistEntity.class, class_2943.field_13323);

    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 walkAnimationState = new class_7094();
    public final class_7094 startledAnimationState = new class_7094();
    /**
     * Set to 40 by startle and lowered by one on each server call of method_5773.
     */
    private int startledTime = 0;
    public final class_7094 attackAnimationState = new class_7094();
    /**
     * Length of the wind-up; the potion is released when the server timer reaches half of it, 25.
     */
    public static int attackAnimationTimeout = 50;
    /**
     * The server and the client each count their own copy: the server uses it to time the throw
     * and the end of the attack, the client to restart the attack animation.
     */
    public int attackAnimationTimer = 0;

    public AlchemistEntity(class_1299<AlchemistEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createDefaultAttributes () {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 40.0D)
            .method_26868(class_5134.field_23719, 0.25D)
            .method_26868(class_5134.field_23717, 40.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The predicate ignores the entity it is given and returns isFleeing, so this goal only
        // acts after startFleeing.
        this.field_6201.method_6277(1, new class_1338<>(this, class_1657.class, 6.0F, 1.2D, 1.4D, (livingEntity) -> {
            return isFleeing;
        }));
        this.field_6201.method_6277(2, new class_1394(this, 0.8d));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(4, new class_1376(this));
    
        // Targeting specific goals
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
    
    
    @Override
    public void method_5773() {
        super.method_5773();
        // Animations are only handled on the client
        class_1937 world = this.method_37908();
        if (world.method_8608()) {
            setupAnimationStates();
            return;
        }


        if (this.potionCooldown > 0) {
            this.potionCooldown--;
        }
        // Because method_5968 is overridden below, this may be supportTarget rather than the
        // entity being fought.
        class_1309 target = method_5968();
    
        startledTime--;
        this.field_6011.method_12778(IS_STARTLED, startledTime > 0); // Flag for the startled animation
        // No new decision is made while fleeing or when method_6057 rejects the target.
        if (target != null && method_6057(target) && !this.isFleeing) {
            // Compared with the squared ranges, e.g. a target 10 blocks away gives 100: above 64
            // and at most 256, so it attacks once the cooldown is done.
            double distanceSq = this.method_5858(target);              
            // Direct Engagement Check
            if (distanceSq <= fleeRangeSquared &&  !method_6510()) {
                // Target is too close to safely throw a potion, so flee
                startFleeing();
            }
            // A target inside fleeRange is fled from, never attacked.
            else if (distanceSq <= attackRangeSquared && this.potionCooldown <= 0 && !method_6510()) {
                startAttacking();                
                // Starting at the full 50 makes the midpoint check below fire 25 ticks later.
                this.attackAnimationTimer = attackAnimationTimeout;

            }
        }
        
        // Also runs on the tick the attack starts, so the timer is already 49 after this call.
        if (method_6510()) {
            this.attackAnimationTimer--;
            target = method_5968();
            if (target != null) {
                method_5988().method_6226(target, 30f, 30f);
                // Face the target while attacking
                this.method_36456((float) (Math.toDegrees(Math.atan2(target.method_23321() - this.method_23321(), target.method_23317() - this.method_23317())) - 90.0));     
                this.field_6283 = this.method_36454();
                this.field_6241 = this.method_36454();
            }
            // Throw halfway through the attack animation
            if (this.attackAnimationTimer == attackAnimationTimeout / 2 && target != null) {
                this.attemptThrowPotion(target);
            }
            // Animation Finished
            if (this.attackAnimationTimer <= 0) {
                // Only clears ATTACK_STATE; if the throw happened, usePotion has already emptied
                // the hand.
                this.stopAttacking();
            }
        }
        
        // Flee Handling
        if (isFleeing) {
            this.fleeTicks--;
            if (fleeTicks <= 0) {
                isFleeing = false;
            }
        }
    }

    /**
     * Aims at height 0.333 on the target from method_23320 and lifts dy by 20% of the horizontal
     * distance to lob the potion, e.g. 10 blocks away adds 2.
     */
    private void attemptThrowPotion(class_1309 target) {
        if (potionCooldown > 0) return;
        class_1937 world = method_37908();
        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23323(0.333) - this.method_23320();
        double dz = target.method_23321() - this.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        this.throwHeldPotion(world, dx, dy + dist * 0.2, dz, 0.8f, 8.0f, true);
        // method_43048(20) gives 0 to 19, so the next throw waits 80 to 99 ticks.
        potionCooldown = 80 + this.field_5974.method_43048(20); 
    }

    /**
     * Spawns a class_1686 owned by this entity with the chosen potion, launches it along (dx, dy,
     * dz) and empties the hand; attemptThrowPotion aims at the target, startle throws upward.
     */
    private void throwHeldPotion(class_1937 world, double dx, double dy, double dz, float power, float divergence, boolean playSound) {
        class_1686 potionEntity = new class_1686(world, this);

        // Use the held potion, or roll a fresh one if none is held
        class_1799 potion = this.nextPotion != null ? nextPotion : PotionHelper.getAlchemistAttackPotion(this.field_5974, beneficialChance, neutralChance, maxPotionDuration);
        // Targeting a fellow monster, so we want beneficial potions:
        if (this.method_5968() instanceof class_1569) {
            // A held potion still wins; only a fresh roll uses the 0.9 beneficial weight.
            potion = this.nextPotion != null ? nextPotion : PotionHelper.getAlchemistAttackPotion(this.field_5974, 0.9f, neutralChance, maxPotionDuration);
        }

        potionEntity.method_16940(potion);
        potionEntity.method_7485(dx, dy, dz, power, divergence);
        world.method_8649(potionEntity);

        if (playSound) {
            world.method_43129(null, this, class_3417.field_14767, class_3419.field_15251, 1.0f, 1.0f);
        }
        // Clearing supportTarget here makes the next method_5968 call return the real target.
        this.usePotion();
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Immune to these damage types
        if (damageSource.method_49708(class_8111.field_42349) || damageSource.method_49708(class_8111.field_42329)) {
            return true;
        }
        return super.method_5679(damageSource);
    }

    /**
     * Cancels a wind-up under way so no midpoint throw fires, and lobs any held potion upward at
     * low power with a higher-pitched sound.
     */
    private void startle(class_1937 world) {
        // Turn off the attack visuals
        this.startledTime = 40;
        this.field_6011.method_12778(ATTACK_STATE, false);
        this.attackAnimationTimer = 0;
        
        if (nextPotion == null) return;

        // throw the held potion upward 
        class_243 thisVelocity = this.method_18798();

        // One is added to the current vertical velocity before normalizing, so a standing
        // alchemist throws straight up along (0, 1, 0).
        class_243 potionVel = new class_243(thisVelocity.method_10216(), thisVelocity.method_10214() + 1.0, thisVelocity.method_10215());
        potionVel = potionVel.method_1029();
        throwHeldPotion(world, potionVel.field_1352, potionVel.field_1351, potionVel.field_1350, 0.35f, 5.0f, false);
        world.method_43129(null, this, class_3417.field_14767, class_3419.field_15251, 1.0f, 1.25f);
        // Replaces the 80 to 99 tick wait with a shorter one of 40 to 59.
        this.potionCooldown = 40 + this.field_5974.method_43048(20);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The result is passed on unchanged, and the reaction below runs whatever it is.
        boolean result = super.method_5643(source, amount);
        class_1937 world = method_37908();
        // Only on the server, and only when method_5529 of the source is a class_1657.
        if (!world.field_9236 && source.method_5529() instanceof class_1657) {
            if (method_6510()) {
                startle(world);
            }
            startFleeing();
        }
        return result;
    }

    // Helper method to consume held items after throwing. 
    private void usePotion() {
        this.method_6122(class_1268.field_5808, class_1799.field_8037);
        nextPotion = null;
        // A support target lasts for one throw; the real attack target is aimed at again after it.
        supportTarget = null;
    }

    /**
     * Flee lasts 30 to 49 ticks; each horizontal axis gets a value in [−0.5, 0.5) that is
     * normalized and scaled to fleeRange, so the alchemist paths 8 blocks away at speed 1.2.
     */
    private void startFleeing() {
        this.isFleeing = true;
        this.fleeTicks = 30 + field_5974.method_43048(20);
        this.method_5942().method_6340(); // Clear current path
        class_243 randomDir = new class_243(
            (field_5974.method_43058() - 0.5),
            0,
            (field_5974.method_43058() - 0.5)
        ).method_1029().method_1021(fleeRange);
        this.method_5942().method_6337(
            this.method_23317() + randomDir.field_1352, 
            this.method_23318(), 
            this.method_23321() + randomDir.field_1350, 
            1.2D
        );
    }
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Both flags are registered with false so the tracker can read and set them later.
        super.method_5693(builder);
        builder.method_56912(IS_STARTLED, false);
        builder.method_56912(ATTACK_STATE, false);
    }
    public void stopAttacking() {
        this.field_6011.method_12778(ATTACK_STATE, false);
    }
    @Nullable
    class_1309 supportTarget = null;

    public void startAttacking() {
        // Cleared first so the method_5968 call below returns the real target, whose position the
        // distance check needs.
        this.supportTarget = null;
        this.field_6011.method_12778(ATTACK_STATE, true);
        this.nextPotion = PotionHelper.getAlchemistAttackPotion(this.field_5974, beneficialChance, neutralChance, maxPotionDuration);
        this.method_6122(class_1268.field_5808, nextPotion);

        // Sometimes support a nearby monster instead of attacking
        final double roll = this.field_5974.method_43057();
        if (roll > supportMoveChance) return;

        class_1937 world = this.method_37908();
        if (world == null) return;
        float searchRadius = 15f;
        class_243 pos = this.method_19538();
        if (this.method_5968() == null) return;
        class_243 playerPos = this.method_5968().method_19538();
        // Every class_1569 in a 30-block cube around the alchemist, which can include the
        // alchemist itself.
        List<class_1309> monsters = world.method_8390(class_1309.class, 
            new class_238(pos.field_1352 - searchRadius, pos.field_1351 - searchRadius, pos.field_1350 - searchRadius,
                    pos.field_1352 + searchRadius, pos.field_1351 + searchRadius, pos.field_1350 + searchRadius), 
            (livingEntity) -> { return livingEntity instanceof class_1569; });
        // The first monster in list order that passes both checks is chosen.
        for (class_1309 monster : monsters) {
            final float minDistanceFromPlayer = 8f;
            // Only occasionally pick ourselves as the support target
            if (monster == this && this.field_5974.method_43057() > neutralChance) continue;
            class_243 monsterPos = monster.method_19538(); 
            // If they're not far enough from the player, we can't plan to throw support first, otherwise we might mess up an attack. 
            if (monsterPos.method_1020(playerPos).method_1027() < minDistanceFromPlayer * minDistanceFromPlayer) continue;
            this.supportTarget = monster;
            // Replaces the held potion with one weighted toward beneficial effects.
            this.nextPotion = PotionHelper.getAlchemistAttackPotion(this.field_5974, 0.8f, neutralChance, maxPotionDuration);
            this.method_6122(class_1268.field_5808, nextPotion);
            return;
        }
    }

    /**
     * Reads the synced flag, so client and server give the same answer.
     */
    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACK_STATE);
    }
    private boolean isStartled() { return this.field_6011.method_12789(IS_STARTLED); }
    /**
     * Client-only counter that keeps isWalking true for up to 3 calls after the last detected
     * movement.
     */
    private int walkingTicks = 0;
    /**
     * Runs only on the client: walking comes from horizontal movement since field_6014/field_5969,
     * and each class_7094 is started or stopped to match the flags and timers.
     */
    private void setupAnimationStates () {
        double diffX = this.field_6014 - this.method_23317();
        double diffZ = this.field_5969 - this.method_23321();
        double distanceSq = diffX * diffX + diffZ * diffZ;
        this.walkingTicks--;
        // 0.0002 is a squared distance, about 0.014 blocks per call; movement during an attack
        // does not count.
        boolean isWalking =  distanceSq > 0.0002 && !method_6510();
        if (isWalking) this.walkingTicks = 3;
        isWalking = isWalking || this.walkingTicks > 0;

        if (this.attackAnimationTimer <= 0 && !isWalking) {
            if (!this.idleAnimationState.method_41327()) {
                this.idleAnimationState.method_41322(this.field_6012);
            }
        } else {
            if (this.idleAnimationState.method_41327()) {
                this.idleAnimationState.method_41325();
            }
        }

        if (isWalking) {
            if (!this.walkAnimationState.method_41327()) {
                this.walkAnimationState.method_41322(this.field_6012);
            }
        } else {
            if (this.walkAnimationState.method_41327()) {
                this.walkAnimationState.method_41325();
            }
        }

        if (this.isStartled()) {
            if (!this.startledAnimationState.method_41327()) {
                this.startledAnimationState.method_41322(this.field_6012);
            }
        } else {
            if (this.startledAnimationState.method_41327()) {
                this.startledAnimationState.method_41325();
            }
        }

        // This is the client's own copy of the timer and does not follow the server's value.
        this.attackAnimationTimer--;
        if (this.method_6510()) {

            // if we're attacking and no animation is running, run it
            if (this.attackAnimationTimer <= 0) {
                // Set to 51 so the next call's decrement lands on 50 and the start check below
                // fires once per cycle.
                this.attackAnimationTimer = attackAnimationTimeout + 1;
            }
            if (this.attackAnimationTimer == attackAnimationTimeout) {
                this.idleAnimationState.method_41325();
                if (!this.attackAnimationState.method_41327()) {
                    this.attackAnimationState.method_41322(this.field_6012);
                }
            }
        } else {
            if (this.attackAnimationState.method_41327()) {
                this.attackAnimationState.method_41325();
            }
        }
    }
    public float getWalkAnimationMultiplier() {
        return this.isFleeing ? 1.8f : 1.15f;
    }
    @Override
    public float method_6029() {
        // An attack outranks fleeing: e.g. a base of 0.25 gives 0.0625 while attacking and 0.375
        // while fleeing.
        final float fleeMultiplier = 1.5f; // 1.5x speed while fleeing
        final float attackingMultiplier = 0.25f; // 1/4 speed while attacking
        float defaultSpeed = super.method_6029();
        if (method_6510()) {
            return defaultSpeed * attackingMultiplier;
        }
        if (isFleeing) {
            return defaultSpeed * fleeMultiplier;
        }
        
        return defaultSpeed;
    }

    /**
     * Spawns in the open only when method_23886 holds, method_30273 returns 0 and the method_8314
     * light is below 2; below Y 40 the same darkness gives a 1 in 9 chance.
     */
    public static boolean canSpawn(class_1299<AlchemistEntity> type, class_5425 serverWorldAccess, class_3730 spawnReason, class_2338 pos,
            class_5819 random) {
        class_3218 world = serverWorldAccess.method_8410();
        if (world == null) return false;
        
        // No spawning on top of fluids
        if (!world.method_8320(pos.method_10059(new class_2338(0, 1, 0))).method_26227().method_15769()) {
            return false;
        }

        // Y below 40 counts as cave regardless of what is above.
        boolean isCave = pos.method_10264() < 40;
        boolean isFullMoon = world.method_30273() == 0;
        boolean isNight = world.method_23886();
        boolean isDarkEnough = world.method_8314(class_1944.field_9282, pos) < 2;

        if (!isCave && isFullMoon && isNight && isDarkEnough) {
            return true;
        } else if (isCave && isDarkEnough) {
            // method_43048(9) returns 0 to 8, so one roll in nine passes.
            return random.method_43048(9) == 0;
        }

        return false;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.ALCHEMIST_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.ALCHEMIST_DEATH;
    }

    @Override
    public boolean method_5961() {
        return false;
    }

    @Override
    public void method_6005(double strength, double x, double z) {
        // Scales the incoming strength by 1.5 before passing it on.
        super.method_6005(strength * 1.5D, x, z);
    }

    @Override
    @Nullable
    public class_1309 method_5968() {
        // While a support target is set, every caller of method_5968, including the tick logic,
        // sees it instead of the attack target.
        if (this.supportTarget != null) return this.supportTarget;
        return super.method_5968();
    }

}
