package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class GunTest {

    @Test
    void gunModuleTagsCompatibleItemsAtTheAnvil() {
        List<String> out = Console.run(
            "give bow", "anvil unhinged-craft:gun_module",
            "give crossbow", "anvil unhinged-craft:gun_module",
            "give trident", "anvil unhinged-craft:gun_module",
            "give anvil", "anvil unhinged-craft:gun_module",
            "give fire_charge", "anvil unhinged-craft:gun_module",
            "give blaze_rod", "anvil unhinged-craft:gun_module",
            "give stick", "anvil unhinged-craft:gun_module");

        // Each entry splits on the quote and space into the item id and its shown name.
        for (String item : new String[] {"bow\" Bow", "crossbow\" Crossbow", "trident\" Trident", "anvil\" Anvil", "fire_charge\" Fire Charge", "blaze_rod\" Blaze Rod"}) {
            String[] parts = item.split("\" ");
            // Every compatible item costs 6 and gets " [Gun]" after its name.
            Console.assertPrinted(out, "anvil: 1 minecraft:" + parts[0] + " minecraft:custom_data={unhinged_gun:1b} minecraft:custom_name=\"" + parts[1] + " [Gun]\", cost 6");
        }
        // The stick is not compatible, so the output stays empty.
        Console.assertPrinted(out, "anvil: empty, cost 0");
    }

    @Test
    void aimbotModulesAppendTheirLevel() {
        List<String> out = Console.run(
            "give bow", "anvil unhinged-craft:aimbot_i",
            "give crossbow", "anvil unhinged-craft:aimbot_ii",
            "give anvil", "anvil unhinged-craft:aimbot_iii", "anvil unhinged-craft:gun_module", "anvil unhinged-craft:aimbot_iii");

        // Costs run 5, 6, 7, which is 4 + the aimbot level. The anvil item takes Aimbot III only
        // after the gun module; both keys then sit in custom data and both suffixes in the name.
        Console.assertPrinted(out,
            "anvil: 1 minecraft:bow minecraft:custom_data={unhinged_aimbot_level:1} minecraft:custom_name=\"Bow [Aimbot I]\", cost 5",
            "anvil: 1 minecraft:crossbow minecraft:custom_data={unhinged_aimbot_level:2} minecraft:custom_name=\"Crossbow [Aimbot II]\", cost 6",
            "anvil: empty, cost 0",
            "anvil: 1 minecraft:anvil minecraft:custom_data={unhinged_gun:1b,unhinged_aimbot_level:3} minecraft:custom_name=\"Anvil [Gun] [Aimbot III]\", cost 7");
    }

    @Test
    void usingAGunFiresABouncingAnvil() {
        List<String> out = Console.run(
            "give bow", "use",
            "anvil unhinged-craft:gun_module", "anvil unhinged-craft:aimbot_ii", "use", "list",
            "give crossbow", "enchant @s unhinged-craft:gun 1", "use");

        // A bow without the module just passes. Once fitted, it fires an anvil at 2.80 straight
        // ahead with a 20-tick cooldown.
        Console.assertPrinted(out,
            "use: PASS, main hand: 1 minecraft:bow",
            "spawned #2 unhinged-craft:bouncing_anvil at (0.50, 65.43, 0.50)",
            "cooldown minecraft:bow for 20 ticks",
            "#2 unhinged-craft:bouncing_anvil at (0.50, 65.43, 0.50) velocity (-0.00, -0.00, 2.80) tags [unhinged_gun_anvil, unhinged_aimbot_2] owner #1",
            "cooldown minecraft:crossbow for 20 ticks");
        // The crossbow has no module; the enchantment alone fires #3.
        assertTrue(Console.matching(out, "spawned #3 unhinged-craft:bouncing_anvil").size() == 1, "the gun enchantment fires too");
    }

    @Test
    void bouncingAnvilReflectsOffBlocksAndLosesOnePercent() {
        List<String> out = Console.run(
            "give bow", "anvil unhinged-craft:gun_module", "look 0 45", "use", "tick 1", "list");

        // (0, -1.98, 1.98) off the floor's normal (0, 1, 0) is (0, 1.98, 1.98); times 0.99, less 0.05 gravity.
        assertTrue(Console.entity(out, "#2 unhinged-craft:bouncing_anvil", 0).contains("at (0.50, 67.34, 2.46) velocity (0.00, 1.91, 1.96)"));
    }

    @Test
    void bouncingAnvilExplodesOnAnEntity() {
        List<String> out = Console.run(
            "summon zombie 0.5 64 12.5", "give bow", "anvil unhinged-craft:gun_module", "use", "tick 5");

        // The zombie at z 12.5 stops the anvil short at 11.70, and the anvil is removed on the
        // very next line.
        int blast = out.indexOf("explosion at (0.50, 64.93, 11.70) power 6.0 fire true");
        assertTrue(blast > 0);
        assertEquals("removed #3 unhinged-craft:bouncing_anvil", out.get(blast + 1));
    }

    @Test
    void bouncingAnvilIsGoneAfter200Ticks() {
        // Aimed straight up, the anvil meets nothing before it expires.
        List<String> out = Console.run(
            "give bow", "anvil unhinged-craft:gun_module", "look 0 -90", "use", "tick 200", "tick 1");

        int removed = out.indexOf("removed #2 unhinged-craft:bouncing_anvil");
        assertTrue(removed > out.indexOf("ticked 200, particles {}"));
        // It goes during the 201st tick after the shot, after the 200-tick summary and just before
        // the next one.
        assertEquals("ticked 1, particles {}", out.get(removed + 1));
    }

    @Test
    void aimbotSteersTowardTheNearestHostileByLevel() {
        String[] levels = {"i", "ii", "iii"};
        // Higher levels turn harder toward the zombie at (6.5, 6.5): the x speed grows 0.09, 0.54,
        // 2.15.
        String[] velocities = {"(0.09, -0.05, 0.98)", "(0.54, -0.04, 0.82)", "(2.15, -0.08, 1.79)"};
        for (int i = 0; i < 3; i++) {
            List<String> out = Console.run(
                "give bow", "anvil unhinged-craft:aimbot_" + levels[i], "summon zombie 6.5 64 6.5", "summon arrow 0.5 65 0.5 0 0 1", "tick 1", "list");
            String arrow = Console.entity(out, "#3 minecraft:arrow", 0);
            assertTrue(arrow.contains("velocity " + velocities[i] + " tags [unhinged_aimbot_" + (i + 1) + "]"), arrow);
        }
    }

    @Test
    void aimbotLeavesTheFlightAloneWithoutAHostileInReach() {
        List<String> far = Console.run(
            "give bow", "anvil unhinged-craft:aimbot_i", "summon zombie 10.5 64 10.5", "summon arrow 0.5 65 0.5 0 0 1", "tick 1", "list");
        List<String> none = Console.run(
            "give bow", "anvil unhinged-craft:aimbot_iii", "summon villager 3.5 64 5", "summon arrow 0.5 65 0.5 0 0 1", "tick 1", "list");

        // (0.00, -0.05, 0.98) is the unsteered flight after one tick.
        assertTrue(Console.entity(far, "#3 minecraft:arrow", 0).contains("velocity (0.00, -0.05, 0.98) tags [unhinged_aimbot_1]"), "level 1 only within 8 blocks");
        assertTrue(Console.entity(none, "#3 minecraft:arrow", 0).contains("velocity (0.00, -0.05, 0.98) tags [unhinged_aimbot_3]"), "a villager is no target");
    }

    @Test
    void reloadKeepsTheAnvilsAimbotLevel() {
        // Each reload saves the anvil and spawns a fresh one, #2 then #3, with the level kept.
        List<String> out = Console.run(
            "give bow", "anvil unhinged-craft:gun_module", "anvil unhinged-craft:aimbot_ii", "look 0 -90", "use", "reload 2", "reload 3");

        Console.assertPrinted(out, "saved #2 {aimbot_level=2}", "spawned #3 unhinged-craft:bouncing_anvil at (0.50, 65.43, 0.50)", "saved #3 {aimbot_level=2}");
    }
}
