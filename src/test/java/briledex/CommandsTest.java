package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest {

    @Test
    void tornadoSwirlsStrikesAndEndsAfterItsDuration() {
        // Entities are numbered from #1, the player, so the zombie is #2 and the later checks
        // count on that order.
        List<String> out = Console.run(
            "setblock 3 69 4 stone",
            "summon zombie 3 64 0",
            "tornado ef2 low",
            "tick 1",
            "list",
            "tick 398",
            "tick 1",
            "tick 300",
            "tornado ef2 low",
            "tick 20");

        assertTrue(out.contains("Summoned an EF2 tornado (low)."));
        // The line right after the summon message is the first bolt, at the centre of the block
        // the player stands on.
        assertTrue(out.get(out.indexOf("Summoned an EF2 tornado (low).") + 1).contains("minecraft:lightning_bolt at (0.50, 64.00, 0.50)"));
        assertFalse(Console.matching(out, "sound minecraft:entity.lightning_bolt.thunder").isEmpty());
        // Debris is matched as entity #4, so any extra spawn ahead of it shifts the number and
        // fails this check.
        assertFalse(Console.matching(out, "spawned #4 minecraft:falling_block").isEmpty(), "debris");
        assertTrue(out.contains("weather thunder for 300 ticks"));
        String zombie = Console.matching(out, "#2 minecraft:zombie at").get(0);
        assertFalse(zombie.contains("velocity (0.00, 0.00, 0.00)"), zombie);
        assertTrue(Console.matching(out, "ticked 398, particles {minecraft:cloud=").size() == 1);
        // The ticks before this one add up to 1 + 398 = 399, so this is the 400th, and no cloud
        // particles remain.
        assertTrue(out.contains("ticked 1, particles {}"), "a low tornado lasts 400 ticks");
        assertFalse(out.contains("block 3, 69, 4 set to minecraft:air"), "the first debris point is in a block, which stays");
        // lastIndexOf starts the slice at the second summon, which leaves the first tornado's
        // output out.
        List<String> later = out.subList(out.lastIndexOf("Summoned an EF2 tornado (low)."), out.size());
        assertFalse(Console.matching(later, "minecraft:falling_block at").isEmpty(), "the first tornado's debris is gone by then");
    }

    @Test
    void tornadoArgumentsFallBackAndClamp() {
        List<String> out = Console.run(
            "tornado ef2 ?",
            "tornado EF3 high",
            "tornado 3 hi",
            "tornado 9",
            "tornado -2 low",
            "tornado abc bogus",
            "tick 599",
            "tick 1");

        assertTrue(out.contains("suggestions: low, mid, high"));
        assertTrue(out.contains("Summoned an EF3 tornado (high)."));
        // An unknown detail is still echoed as typed.
        assertTrue(out.contains("Summoned an EF3 tornado (hi)."));
        // 9 is clamped to EF5, and a missing detail reads as mid.
        assertTrue(out.contains("Summoned an EF5 tornado (mid)."));
        // -2 is clamped to EF0.
        assertTrue(out.contains("Summoned an EF0 tornado (low)."));
        // A rating that is not a number falls back to EF1.
        assertTrue(out.contains("Summoned an EF1 tornado (bogus)."));
        // The unknown detail runs as MID (600 ticks) beside the two HIGH ones, so particles go on.
        assertTrue(Console.matching(out, "ticked 1, particles {minecraft:cloud=").size() == 1);
    }

    @Test
    void sandfallFillsADiscFiftyBlocksUpThatLandsAsBlocks() {
        List<String> out = Console.run("sandfall sand 3", "tick 100");

        assertTrue(out.contains("Sandfall incoming! Sand falling in a 3 block radius"));
        List<String> spawned = Console.matching(out, "minecraft:falling_block at");
        // The columns with x² + z² ≤ 3² number 7 + 2·5 + 2·5 + 2·1 = 29.
        assertEquals(29, spawned.size());
        // The player stands at y 64, so the blocks start at 64 + 50 = 114.
        assertTrue(spawned.stream().allMatch(line -> line.contains(", 114.00, ")), "50 blocks above the player");
        // All land by then; a block that lands where another just did has no room and is lost.
        assertEquals(29, Console.matching(out, "minecraft:falling_block").stream().filter(line -> line.startsWith("removed")).count());
        assertTrue(Console.matching(out, "set to minecraft:sand").size() > 20);
    }

    @Test
    void sandfallBlockAndSizeFallBackAndClamp() {
        List<String> out = Console.run(
            "sandfall gravel 99",
            "sandfall bogus",
            "sandfall concrete small",
            "sandfall anvil large",
            "sandfall dripstone 0",
            "sandfall concrete_powder 2",
            "setblock 0 114 0 stone",
            "sandfall sand 1");

        // A radius above 30 is clamped to 30.
        assertTrue(out.contains("Sandfall incoming! Gravel falling in a 30 block radius"));
        // An unknown block falls back to sand, and a missing size falls back to 5.
        assertTrue(out.contains("Sandfall incoming! Sand falling in a 5 block radius"));
        // "concrete" gives white concrete powder, and "small" gives a radius of 3.
        assertTrue(out.contains("Sandfall incoming! White Concrete Powder falling in a 3 block radius"));
        // "large" gives a radius of 15.
        assertTrue(out.contains("Sandfall incoming! Anvil falling in a 15 block radius"));
        // A radius of 0 is raised to 1.
        assertTrue(out.contains("Sandfall incoming! Pointed Dripstone falling in a 1 block radius"));
        // Each message follows its own spawn lines. The lines between the dripstone message and
        // this one are therefore the radius-2 spawns: 5 + 2·3 + 2·1 = 13.
        int last = out.indexOf("Sandfall incoming! White Concrete Powder falling in a 2 block radius");
        int first = out.indexOf("Sandfall incoming! Pointed Dripstone falling in a 1 block radius");
        assertEquals(13, last - first - 1, "a radius of 2 covers 13 columns");
        int stone = out.indexOf("block 0, 114, 0 set to minecraft:stone");
        // Radius 1 covers 5 columns. With the centre blocked by stone, four spawn lines sit
        // between the stone line and the message.
        assertEquals("Sandfall incoming! Sand falling in a 1 block radius", out.get(stone + 5), "four columns fall; the stone stays");
    }

    @Test
    void bigitemScalesTheNearestDroppedItem() {
        List<String> out = Console.run(
            "bigitem",
            "summon item 0.5 64 12.5",
            "give stick",
            "drop",
            "tick 20",
            "bigitem",
            "bigitem 11",
            "list",
            "tick 6000");

        assertTrue(out.contains("No dropped items nearby."));
        // With no number the scale is 2. The dropped stick is nearer than the item summoned 12
        // blocks off, so the stick is the one scaled.
        assertTrue(out.contains("Scaled nearest item to 2x"));
        assertTrue(out.contains("Integer must not be more than 10, found 11"));
        // Index 1 skips the display's spawn line and takes its entry from list.
        String display = Console.matching(out, "minecraft:item_display at").get(1);
        assertTrue(display.endsWith("riding #3 scale 2.0 item 1 minecraft:stick"), display);
        // Dropped items despawn after 6000 ticks, so the final tick takes the stick to that age.
        int despawned = out.indexOf("removed #3 minecraft:item");
        assertTrue(despawned > 0 && out.indexOf("removed #4 minecraft:item_display") > despawned, "the display goes with its item");
    }

    @Test
    void tornadoAndSandfallNeedAnOperator() {
        // After deop the commands are unknown outright, and "tornado ?" offers no suggestions.
        List<String> out = Console.run("deop Player", "tornado ef2 low", "sandfall anvil 30", "tornado ?");

        Console.assertPrinted(out,
            "Made Player no longer a server operator",
            "Unknown or incomplete command: tornado ef2 low",
            "Unknown or incomplete command: sandfall anvil 30",
            "suggestions: ");
        assertTrue(Console.matching(out, "spawned").size() == 1, "only the player");
    }

    @Test
    void bigitemLooksSixteenBlocksAround() {
        List<String> out = Console.run("summon item 0.5 64 17.5", "bigitem 5", "summon item 0.5 64 16", "bigitem 5");

        int none = out.indexOf("No dropped items nearby.");
        assertTrue(none > 0, "an item 17 blocks away is out of reach");
        assertTrue(out.indexOf("Scaled nearest item to 5x") > none, "an item 15.5 blocks away is found");
    }

    @Test
    void lightningStormStrikesNearThePlayer() {
        List<String> out = Console.run("tick 24000");

        // The warning gives the centre (-7.50, -33.50) rounded down to whole blocks.
        int warning = out.indexOf("[chat] The sky looks angry near -8, -34!");
        assertTrue(warning > 0);
        assertTrue(out.get(warning + 1).startsWith("sound minecraft:entity.lightning_bolt.thunder"));
        List<String> bolts = Console.matching(out, "spawned").stream().filter(line -> line.contains("lightning_bolt")).toList();
        // Ten bolts on the ring plus one at the centre.
        assertEquals(11, bolts.size());
        // Six blocks east of the centre's x of -7.50 is -1.50.
        assertTrue(bolts.get(0).endsWith("at (-1.50, 64.00, -33.50)"), "the ring's first bolt, six blocks east");
        assertTrue(bolts.get(10).endsWith("at (-7.50, 64.00, -33.50)"), "the centre last");
    }

    @Test
    void clientBuildsTheBouncingAnvilRenderer() {
        List<String> out = Console.runClient();

        assertTrue(out.contains("renderer for unhinged-craft:bouncing_anvil: flying item renderer, scale 3.0"));
    }
}
