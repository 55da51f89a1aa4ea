package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsTest {

    @Test
    void dynamiteThrowsPrimedTntThatExplodesAfterItsFuse() {
        List<String> out = Console.run("give unhinged-craft:dynamite 3", "use", "list", "tick 39", "tick 11");

        // The hand drops from 3 to 2.
        Console.assertPrinted(out,
            "sound minecraft:entity.tnt.primed at (0.50, 64.00, 0.50)",
            "spawned #2 minecraft:tnt at (0.50, 64.90, 0.50)",
            "stat minecraft:used:unhinged-craft:dynamite +1",
            "use: CONSUME, main hand: 2 unhinged-craft:dynamite",
            "ticked 39, particles {}");
        // "fuse 4" matches as a substring, so any fuse from 40 to 49 passes.
        assertTrue(Console.matching(out, "#2 minecraft:tnt at (0.50, 64.90, 0.50) velocity (-0.00, 0.15, 0.80) fuse 4").size() == 1);
        int explosion = out.indexOf(Console.matching(out, "power 4.0 fire false").get(0));
        // The blast comes after 39 ticks and within the next 11, so by tick 50.
        assertTrue(explosion > out.indexOf("ticked 39, particles {}"), "the fuse is 40 to 49 ticks");
    }

    @Test
    void vehiclesSpawnTheirNamedBoatAndSeatThePlayer() {
        List<String> out = Console.run(
            "give unhinged-craft:dominator_fore", "useon 0 63 2",
            "give unhinged-craft:dominator_ii", "useon 0 63 4",
            "give unhinged-craft:corolla", "useon 0 63 6",
            "give unhinged-craft:huracan", "useon 0 63 8",
            "list");

        // Each boat spawns at the centre of the block above the clicked one, with its name shown.
        // Each use empties the hand.
        Console.assertPrinted(out,
            "spawned #2 minecraft:oak_boat at (0.50, 64.00, 2.50)",
            "spawned #3 minecraft:spruce_boat at (0.50, 64.00, 4.50)",
            "spawned #4 minecraft:birch_boat at (0.50, 64.00, 6.50)",
            "spawned #5 minecraft:jungle_boat at (0.50, 64.00, 8.50)",
            "#1 rides #5",
            "sound minecraft:entity.boat.paddle_land at (0.50, 64.50, 2.50)",
            "#2 minecraft:oak_boat at (0.50, 64.00, 2.50) velocity (0.00, 0.00, 0.00) named \"Dominator Fore\" (shown)",
            "#3 minecraft:spruce_boat at (0.50, 64.00, 4.50) velocity (0.00, 0.00, 0.00) named \"Dominator II\" (shown)",
            "#4 minecraft:birch_boat at (0.50, 64.00, 6.50) velocity (0.00, 0.00, 0.00) named \"Toyota Corolla\" (shown)",
            "#5 minecraft:jungle_boat at (0.50, 64.00, 8.50) velocity (0.00, 0.00, 0.00) named \"Huracan\" (shown)");
        assertEquals(4, Console.matching(out, "useon: SUCCESS, main hand: empty").size());
    }

    @Test
    void nukesBlastTheCentreAndRingsEvery48BlocksUpToSixty() {
        List<String> out = Console.run(
            "give unhinged-craft:gold_nuke", "useon 0 63 0",
            "give unhinged-craft:diamond_nuke", "useon 0 63 0",
            "give unhinged-craft:bedrock_nuke", "useon 0 63 0");

        List<String> blasts = Console.matching(out, "power 127.0 fire true");
        // Gold gives 40 blasts; diamond and bedrock stop at 60.
        assertEquals(40 + 60 + 60, blasts.size());
        assertEquals("explosion at (0.50, 63.50, 0.50) power 127.0 fire true", blasts.get(0));
        assertEquals("explosion at (48.50, 63.50, 0.50) power 127.0 fire true", blasts.get(1));
        // Index 1 starts the 48-block ring, index 1 + 7 = 8 the 96 one, and 8 + 13 = 21 the 144
        // one.
        assertEquals("explosion at (96.50, 63.50, 0.50) power 127.0 fire true", blasts.get(8), "7 points on the first ring");
        assertEquals("explosion at (144.50, 63.50, 0.50) power 127.0 fire true", blasts.get(21), "13 on the second");
        assertEquals(3, Console.matching(out, "useon: CONSUME, main hand: empty").size());
    }

    @Test
    void loyalWolfSpawnsTamedWithEndlessEffects() {
        List<String> out = Console.run("give unhinged-craft:loyal_wolf_spawn_egg", "use", "list");

        // The egg is used up. The wolf gets resistance 4 and strength 2 with no end, and it starts
        // standing.
        Console.assertPrinted(out,
            "spawned #2 minecraft:wolf at (0.50, 64.00, 0.50)",
            "#2 tamed by #1",
            "use: CONSUME, main hand: empty",
            "#2 minecraft:wolf at (0.50, 64.00, 0.50) velocity (0.00, 0.00, 0.00) health 20.0"
                + " effect minecraft:resistance amplifier 4 for ever effect minecraft:strength amplifier 2 for ever tamed by #1 sitting false");
    }

    @Test
    void mondayAxeWorksOnlyOnMondays() {
        List<String> out = Console.run("give unhinged-craft:monday_axe", "use", "useon 0 63 2");

        // The expected output depends on today's date, so each branch holds its own expectations.
        if (LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY) {
            Console.assertPrinted(out, "use: PASS, main hand: 1 unhinged-craft:monday_axe", "useon: PASS, main hand: 1 unhinged-craft:monday_axe");
        } else {
            Console.assertPrinted(out, "[action bar] This axe only works on Mondays!", "use: FAIL, main hand: 1 unhinged-craft:monday_axe",
                "useon: FAIL, main hand: 1 unhinged-craft:monday_axe");
        }
    }

    @Test
    void flamethrowerSetsFireFiveBlocksAheadOnlyWhereReplaceable() {
        List<String> out = Console.run("give unhinged-craft:flamethrower 2", "use", "look 0 90", "use");

        // Looking straight down aims at stone, which is not replaceable, yet the second use still
        // consumes an item.
        Console.assertPrinted(out,
            "sound minecraft:item.firecharge.use at (0.00, 64.00, 0.00)",
            "block 0, 64, 5 set to minecraft:fire",
            "use: CONSUME, main hand: 1 unhinged-craft:flamethrower",
            "use: CONSUME, main hand: empty");
        assertEquals(1, Console.matching(out, "set to minecraft:fire").size(), "stone below is not replaced");
    }

    @Test
    void teleportPearlLandsTenBlocksAheadOneUp() {
        List<String> out = Console.run("give unhinged-craft:teleport_pearl 2", "use", "look 30 0", "use");

        // The first use lands 10 blocks along z and 1 up from (0.5, 64, 0.5). The second starts
        // from that landing, so y climbs to 66.
        Console.assertPrinted(out,
            "#1 teleported to (0.50, 65.00, 10.50)",
            "use: CONSUME, main hand: 1 unhinged-craft:teleport_pearl",
            // -4.99 and 8.66 are truncated toward zero: -4 and 8 blocks from (0, 65, 10).
            "#1 teleported to (-3.50, 66.00, 18.50)");
    }

    @Test
    void autoBridgePlacesStoneThreeBlocksAheadAndUsesAnItemOnlyThen() {
        List<String> out = Console.run("give unhinged-craft:auto_bridge_block 5", "use", "use", "look -45 0", "use");

        // At yaw -45 both offsets are 3 × 0.707 ≈ 2.12, cut to 2 blocks.
        Console.assertPrinted(out,
            "block 0, 64, 3 set to minecraft:stone",
            "use: CONSUME, main hand: 4 unhinged-craft:auto_bridge_block",
            "block 2, 64, 2 set to minecraft:stone",
            "use: CONSUME, main hand: 3 unhinged-craft:auto_bridge_block");
        // The second use aimed at the stone already placed, so no item was used.
        assertEquals(2, Console.matching(out, "main hand: 4 unhinged-craft:auto_bridge_block").size(), "the second use hit stone");
    }

    @Test
    void directionalWaterBucketFillsTheHitFacesNeighbour() {
        List<String> out = Console.run("give unhinged-craft:directional_water_bucket 2", "use", "look 0 90", "use");

        // The first use finds nothing within 5 blocks ahead and keeps both buckets. Looking down
        // hits the top of (0, 63, 0), so water fills the block above.
        Console.assertPrinted(out,
            "use: CONSUME, main hand: 2 unhinged-craft:directional_water_bucket",
            "block 0, 64, 0 set to minecraft:water",
            "use: CONSUME, main hand: 1 unhinged-craft:directional_water_bucket");
        assertEquals(1, Console.matching(out, "set to minecraft:").size(), "nothing within 5 blocks straight ahead");
    }

    @Test
    void decorativeChairOnlyPlaysASound() {
        List<String> out = Console.run("give unhinged-craft:decorative_chair", "use");

        // CONSUME is reported, yet the stack stays at 1.
        Console.assertPrinted(out, "sound minecraft:block.wood.place at (0.00, 64.00, 0.00)", "use: CONSUME, main hand: 1 unhinged-craft:decorative_chair");
    }

    @Test
    void plainItemsPass() {
        // None of these items does anything on use, so each reports PASS with its stack intact.
        String[] items = {"storm_car", "sprint_booster", "reverse_crafting_table", "slightly_wrong_compass", "coal_backpack", "gun_module", "aimbot_i", "aimbot_ii", "aimbot_iii"};
        String[] lines = new String[items.length * 2];
        for (int i = 0; i < items.length; i++) {
            lines[2 * i] = "give unhinged-craft:" + items[i];
            lines[2 * i + 1] = "use";
        }
        List<String> out = Console.run(lines);

        for (String item : items) {
            Console.assertPrinted(out, "use: PASS, main hand: 1 unhinged-craft:" + item);
        }
    }

    @Test
    void creativeTabsListTheModsItems() {
        List<String> out = Console.run("tab combat", "tab tools_and_utilities", "tab functional");

        Console.assertPrinted(out,
            "tab combat: unhinged-craft:dynamite",
            "tab tools_and_utilities: unhinged-craft:dynamite",
            "tab functional: unhinged-craft:storm_car, unhinged-craft:gold_nuke, unhinged-craft:diamond_nuke, unhinged-craft:bedrock_nuke,"
                + " unhinged-craft:gun_module, unhinged-craft:aimbot_i, unhinged-craft:aimbot_ii, unhinged-craft:aimbot_iii,"
                + " unhinged-craft:reverse_crafting_table, unhinged-craft:slightly_wrong_compass, unhinged-craft:decorative_chair,"
                + " unhinged-craft:coal_backpack, unhinged-craft:monday_axe, unhinged-craft:flamethrower, unhinged-craft:auto_bridge_block,"
                + " unhinged-craft:sprint_booster, unhinged-craft:teleport_pearl, unhinged-craft:loyal_wolf_spawn_egg,"
                + " unhinged-craft:directional_water_bucket");
    }

    @Test
    void creativeUseKeepsTheStack() {
        List<String> out = Console.run(
            "gamemode creative",
            "give unhinged-craft:dynamite 3", "use",
            "give unhinged-craft:flamethrower", "use",
            "give unhinged-craft:gold_nuke", "useon 0 63 0",
            "gamemode survival",
            "give unhinged-craft:teleport_pearl", "use");

        // In creative each use reports CONSUME yet keeps the stack. Back in survival, the pearl is
        // used up.
        Console.assertPrinted(out,
            "use: CONSUME, main hand: 3 unhinged-craft:dynamite",
            "use: CONSUME, main hand: 1 unhinged-craft:flamethrower",
            "useon: CONSUME, main hand: 1 unhinged-craft:gold_nuke",
            "use: CONSUME, main hand: empty");
    }
}
