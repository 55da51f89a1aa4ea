/*
 * Runs the whole mod through Console with six scripted commands and checks the output: each boot
 * message appears once, tornado suggests EF0 to EF4, the bow given to the main hand drops as item
 * entity #2 in front of the player, the zombie spawns as #3, and twenty ticks leave no particles.
 */
package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startsTheModAndTakesTheConsoleCommands() {
        List<String> out = Console.run(
            "tornado ?",
            "give bow",
            "drop",
            "summon zombie 3 64 3",
            "tick 20",
            "list");

        assertEquals(1, Console.matching(out, "Booting up Unhinged Craft...").size());
        assertEquals(1, Console.matching(out, "Unhinged content armed and chaotic systems online.").size());
        assertTrue(out.contains("suggestions: EF0, EF1, EF2, EF3, EF4"));
        assertTrue(out.contains("main hand: 1 minecraft:bow"));
        assertTrue(out.contains("spawned #3 minecraft:zombie at (3.00, 64.00, 3.00)"));
        assertTrue(out.contains("ticked 20, particles {}"));
        String item = Console.matching(out, "stack 1 minecraft:bow").get(0);
        assertTrue(item.startsWith("#2 minecraft:item"), item);
        assertTrue(item.contains("at (0.50, 64.00, "), "the dropped bow lies on the ground in front: " + item);
    }
}
