package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class EnchantmentsTest {

    @Test
    void enchantWithTheRuleOffKeepsTheGamesLimits() {
        List<String> out = Console.run(
            "give diamond_sword",
            "enchant @s unhinged-craft:kconkback 2",
            "enchant @s unhinged-craft:kconkback 3",
            "enchant @s unhinged-craft:kconkback -1");

        // With the rule off, levels outside 1..2 are refused, and even -1 gets the "higher than
        // the maximum" text.
        Console.assertPrinted(out,
            "Applied enchantment Kconkback II to Player's item",
            "3 is higher than the maximum level of 2 supported by that enchantment",
            "-1 is higher than the maximum level of 2 supported by that enchantment");
    }

    @Test
    void enchantWithTheRuleOnTakesAnyLevelAndStoresIt() {
        // Both enchants before the sword is given fail as not holding an item, once with the rule
        // off and once with it on.
        List<String> out = Console.run(
            "enchant @s unhinged-craft:kconkback 5",
            "gamerule minecraft:enchantcommandop true",
            "enchant @s unhinged-craft:kconkback 5",
            "give diamond_sword",
            "enchant @s unhinged-craft:kconkback 1000",
            "use",
            "enchant @s unhinged-craft:kconkback 0",
            "enchant @s unhinged-craft:kconkback -3",
            "use",
            "enchant @s unhinged-craft:kconkback 2",
            "use");

        // 1000 shows as 255 in the enchantments while custom data keeps 1000. 0 and then -3 clear
        // the enchantment and leave only the override. An in-range 2 drops the custom data.
        Console.assertPrinted(out,
            "gamerule minecraft:enchantcommandop is true",
            "Player is not holding any item",
            "Applied enchantment Kconkback 1000 to Player's item",
            "use: PASS, main hand: 1 minecraft:diamond_sword minecraft:enchantments={unhinged-craft:kconkback:255}"
                + " minecraft:custom_data={unhinged_unsafe_enchant_levels:{unhinged-craft:kconkback:1000}}",
            "Applied enchantment Kconkback 0 to Player's item",
            "Applied enchantment Kconkback -3 to Player's item",
            "use: PASS, main hand: 1 minecraft:diamond_sword minecraft:enchantments={} minecraft:custom_data={unhinged_unsafe_enchant_levels:{unhinged-craft:kconkback:-3}}",
            "Applied enchantment Kconkback II to Player's item",
            "use: PASS, main hand: 1 minecraft:diamond_sword minecraft:enchantments={unhinged-craft:kconkback:2}");
    }

    @Test
    void enchantBranchesForTargetsAndItems() {
        List<String> out = Console.run(
            "summon zombie 0.5 64 3.5",
            "summon item 3 64 3",
            "give stick",
            "enchant @s unhinged-craft:kconkback 1",
            "enchant @e unhinged-craft:kconkback 1",
            "gamerule minecraft:enchantcommandop true",
            "enchant @s unhinged-craft:kconkback 1",
            "enchant 2 unhinged-craft:kconkback 1",
            "enchant 3 unhinged-craft:kconkback 1",
            "enchant @e unhinged-craft:kconkback 1",
            "give diamond_sword",
            "enchant @e unhinged-craft:kconkback 7");

        Console.assertPrinted(out,
            "Stick cannot support that enchantment",
            "Zombie is not holding any item",
            "Item is not a valid entity for this command",
            "Applied enchantment Kconkback VII to 3 entities");
        // There is one each from the two @e runs before the sword. Every target fails, so each run
        // reports nothing changed.
        assertEquals(2, Console.matching(out, "Nothing changed.").size(), "several targets skip silently, then fail together");
        // The stick is refused with the rule on as well as off.
        assertEquals(2, Console.matching(out, "Stick cannot support that enchantment").size());
    }

    @Test
    void kconkbackPushesAwayOrPullsAndIsCapped() {
        List<String> out = Console.run(
            "summon zombie 0.5 64 3.5",
            "give diamond_sword",
            "enchant @s unhinged-craft:kconkback 2",
            "attack 2",
            "list",
            "gamerule minecraft:enchantcommandop true",
            "enchant @s unhinged-craft:kconkback -3",
            // Bigger hits each time, or the hurt cooldown refuses them.
            "attack 2 2",
            "list",
            "enchant @s unhinged-craft:kconkback 100000",
            "attack 2 3",
            "list");

        assertTrue(Console.entity(out, "#2 minecraft:zombie", 0).contains("velocity (0.00, 0.00, 0.65)"), "0.35 + 0.15 * 2 away");
        // Half of 0.65 is 0.325, and less 0.8 gives -0.475, shown as -0.48. The 0.8 equals 0.35 +
        // 0.15 · 3.
        assertTrue(Console.entity(out, "#2 minecraft:zombie", 1).contains("velocity (0.00, 0.00, -0.48)"), "half of 0.65, less 0.8 toward");
        // 0.35 + 0.15 · 500 = 75.35. Adding half of -0.475 (-0.2375) gives 75.11.
        assertTrue(Console.entity(out, "#2 minecraft:zombie", 2).contains("velocity (0.00, 0.00, 75.11)"), "capped at 0.35 + 0.15 * 500");
    }

    @Test
    void kconkbackNeedsADirectHit() {
        List<String> out = Console.run(
            "summon zombie 0.5 64 6.5",
            "give diamond_sword",
            "enchant @s unhinged-craft:kconkback 2",
            "summon arrow 0.5 65 4 0 0 1.5",
            "tick 2",
            "list");

        assertTrue(Console.matching(out, "damage (arrow by #1)").size() == 1);
        // The arrow does damage the zombie, but the sword's kconkback adds no push to it.
        assertTrue(Console.entity(out, "#2 minecraft:zombie", 0).contains("velocity (0.00, 0.00, 0.00)"));
    }

    @Test
    void antiProtectionOnArmourAddsDamage() {
        List<String> out = Console.run(
            "give diamond_chestplate",
            "enchant @s unhinged-craft:anti_protection 2",
            "use",
            "fall 5");

        // A 5-block fall deals 5 − 3 = 2.0.
        int hit = out.indexOf("#1 took 2.0 damage (fall), health 18.0");
        assertTrue(hit > 0);
        assertEquals("#1 took 0.6 damage (generic), health 17.4", out.get(hit + 1), "2 * 0.15 * 2 through another source, in the hurt cooldown");
        assertEquals(1, Console.matching(out, "damage (generic)").size(), "the extra hit gains none itself");
    }

    @Test
    void backfireHurtsTheAttacker() {
        List<String> out = Console.run(
            "summon zombie 0.5 64 3.5",
            "give diamond_sword",
            "enchant @s unhinged-craft:backfire 2",
            "attack 2 5");

        Console.assertPrinted(out, "#2 took 5.0 damage (player_attack by #1), health 15.0", "#1 took 1.0 damage (magic), health 19.0");
    }

    @Test
    void fragileWearsTheToolOnEachBlock() {
        List<String> out = Console.run(
            "give diamond_pickaxe",
            "enchant @s unhinged-craft:fragile 3",
            "mine 0 63 5",
            "mine 1 70 1",
            "mine 0 62 5");

        Console.assertPrinted(out,
            "block 0, 63, 5 set to minecraft:air",
            "main hand: 1 minecraft:diamond_pickaxe damage 5 minecraft:enchantments={unhinged-craft:fragile:3}",
            "main hand: 1 minecraft:diamond_pickaxe damage 10 minecraft:enchantments={unhinged-craft:fragile:3}");
        assertEquals(2, Console.matching(out, "damage 5 ").size(), "air breaks nothing");
    }

    @Test
    void deficiencyTiresThePlayerEachTick() {
        List<String> out = Console.run(
            "give diamond_pickaxe",
            "enchant @s unhinged-craft:deficiency 2",
            "tick 2",
            "gamerule minecraft:enchantcommandop true",
            "enchant @s unhinged-craft:deficiency 9",
            "tick 1");

        // Level 2 gives amplifier 1 on each of the 2 ticks. Level 9 gives 3, not 8, so the
        // amplifier is capped at 3.
        assertEquals(2, Console.matching(out, "effect minecraft:mining_fatigue amplifier 1 for 100 ticks on #1").size());
        assertEquals(1, Console.matching(out, "effect minecraft:mining_fatigue amplifier 3 for 100 ticks on #1").size());
    }

    @Test
    void sniperArrowsFlyWithoutGravity() {
        List<String> out = Console.run("summon arrow 0.5 70 3 0 0 1", "tag 2 add sniper_arrow", "tick 5", "list");

        // The tag alone keeps the arrow at y 70 over 5 ticks.
        assertTrue(Console.entity(out, "#2 minecraft:arrow", 0).contains(", 70.00, "), "still at its height");
    }

    @Test
    void throwableThrowsACopyThatBurstsAContainerOnce() {
        List<String> out = Console.run(
            "setblock 0 64 3 chest",
            "put 0 64 3 stick 5",
            "put 0 64 3 bow",
            "setblock 0 64 4 barrel",
            "give diamond_sword 2",
            "enchant @s unhinged-craft:throwable 2",
            "use",
            "list",
            "tick 3");

        // One of the 2 swords is thrown, so the hand keeps 1. The chest's sticks and bow drop at
        // its centre.
        Console.assertPrinted(out,
            "spawned #2 minecraft:item at (0.50, 65.53, 1.00)",
            "use: SUCCESS, main hand: 1 minecraft:diamond_sword minecraft:enchantments={unhinged-craft:throwable:2}",
            "spawned #3 minecraft:item at (0.50, 64.50, 3.50)",
            "spawned #4 minecraft:item at (0.50, 64.50, 3.50)",
            "block 0, 64, 3 set to minecraft:air",
            "removed #2 minecraft:item");
        // 1.6 here and 1.3 at level 1 both fit 1.0 + 0.3 · level.
        assertTrue(Console.entity(out, "#2 minecraft:item", 0).contains("velocity (-0.00, -0.00, 1.60) tags [thrown_by_throwable, throwable_level_2]"));
        // The burst happens once, so the barrel one block past the chest is untouched.
        assertEquals(1, Console.matching(out, "set to minecraft:air").size(), "the barrel stays");
        assertEquals(1, Console.matching(out, "ticked 3,").size(), "the burst breaks no tick");
    }

    @Test
    void throwableInCreativeKeepsTheStack() {
        List<String> out = Console.run(
            "gamemode creative",
            "give stick",
            "enchant @s unhinged-craft:throwable 1",
            "use",
            "list");

        Console.assertPrinted(out, "use: SUCCESS, main hand: 1 minecraft:stick minecraft:enchantments={unhinged-craft:throwable:1}");
        // Creative keeps the single stick in hand while still throwing a copy.
        assertTrue(Console.entity(out, "#2 minecraft:item", 0).contains("velocity (-0.00, -0.00, 1.30)"));
    }

    @Test
    void emotionalMobsReactToThePlayersHits() {
        List<String> out = Console.run(
            "summon cow 0.5 64 3.5",
            "summon cow 5.5 64 3.5",
            "summon villager 3.5 64 0.5",
            "summon zombie 2.5 64 6.5",
            "attack 2",
            "tick",
            "tick 9",
            "attack 2 30");

        // The hit cow is slowed for 100 ticks and the other cow cries out. The villager's 8 angry
        // particles show on the next tick. The kill then gives each nearby mob amplifier 20 for
        // 600 ticks.
        Console.assertPrinted(out,
            "effect minecraft:slowness amplifier 10 for 100 ticks on #2",
            "sound minecraft:entity.cow.hurt at (5.50, 64.50, 3.50)",
            "sound minecraft:entity.villager.no at (3.50, 64.50, 0.50)",
            "ticked 1, particles {minecraft:angry_villager=8}",
            "effect minecraft:slowness amplifier 20 for 600 ticks on #3",
            "effect minecraft:slowness amplifier 20 for 600 ticks on #4",
            "effect minecraft:slowness amplifier 20 for 600 ticks on #5",
            "#2 took 30.0 damage (player_attack by #1), health 0.0",
            "#2 died");
        assertEquals(2, Console.matching(out, "effect minecraft:slowness amplifier 10 for 100 ticks on #3").size());
    }

    @Test
    void emotionalMobsRuleOffSilencesThem() {
        List<String> out = Console.run(
            "gamerule unhinged-craft:emotional_mobs false",
            "summon cow 0.5 64 3.5",
            "summon villager 3.5 64 0.5",
            "attack 2 30",
            "tick");

        // The kill still happens; only the reactions stop.
        Console.assertPrinted(out, "#2 died", "ticked 1, particles {}");
        assertTrue(Console.matching(out, "effect").isEmpty());
    }

    @Test
    void accurateFallsReplaceTheGamesFallRuleWhenOn() {
        // The tick 10 steps let the hurt cooldown pass, since each later fall hits for less than
        // the one before.
        List<String> out = Console.run(
            "fall 3",
            "fall 5.5",
            "tick 10",
            "gamemode creative",
            "fall 20",
            "gamerule unhinged-craft:accurate_falls true",
            "fall 20",
            "gamemode survival",
            "fall 2",
            "tick 10",
            "fall 0.001");

        List<String> hits = Console.matching(out, "damage (fall)");
        // Rule off: 3 blocks deal nothing and 5.5 deals ceil(5.5 − 3) = 3. Creative takes no
        // damage with the rule off or on. Rule on: 2 blocks deal the full 2.0, and even 0.001
        // deals 0.01.
        assertEquals(List.of(
            "#1 took 3.0 damage (fall), health 17.0",
            "#1 took 2.0 damage (fall), health 15.0",
            "#1 took 0.01 damage (fall), health 14.99"), hits);
    }

    @Test
    void elytraBoostsEveryTenthTickInTheAir() {
        List<String> out = Console.run(
            "equip chest elytra",
            "tp 0.5 100 0.5",
            "tick 9",
            "list",
            "tick 1",
            "list",
            "tick 1",
            "list");

        // After 9 ticks there is no boost yet, so there is no z speed.
        assertTrue(Console.entity(out, "#1 minecraft:player", 0).contains("velocity (0.00, -0.65, 0.00)"));
        String boosted = Console.entity(out, "#1 minecraft:player", 1);
        // Either reading passes. The second is the first times 1.5: −0.72 × 1.5 = −1.08 and 0.50 ×
        // 1.5 = 0.75.
        assertTrue(boosted.contains("velocity (0.00, -0.72, 0.50)") || boosted.contains("velocity (0.00, -1.08, 0.75)"), boosted);
        assertFalse(Console.entity(out, "#1 minecraft:player", 2).contains(", 0.50) velocity"), "the boost reaches the player's client");
    }
}
