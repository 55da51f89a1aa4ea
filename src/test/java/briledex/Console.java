package briledex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program from its start, the loader stand-in, in a new JVM, types the lines into
 * its console and returns every line it printed.
 */
public final class Console {
    private Console() {
    }

    public static List<String> run(String... lines) {
        return start(false, lines);
    }

    public static List<String> runClient(String... lines) {
        return start(true, lines);
    }

    private static List<String> start(boolean client, String... lines) {
        // The child uses the test JVM's own java binary and class path, so it loads the same
        // classes.
        List<String> command = new ArrayList<>(List.of(
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "net.fabricmc.loader.standin.Launcher"));
        if (client) {
            command.add("--client");
        }
        try {
            // Merging stderr into stdout lets one read drain both, so stack traces show up in the
            // returned lines.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                // The trailing stop ends the program, and closing the stream afterwards marks the
                // end of input.
                in.write((String.join("\n", lines) + "\nstop\n").getBytes(StandardCharsets.UTF_8));
            }
            // Output is read to the end before waitFor, so a full pipe cannot stall the child.
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            return out.lines().toList();
        } catch (IOException | InterruptedException e) {
            // Checked exceptions become unchecked, so the tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Fails unless each line was printed. */
    public static void assertPrinted(List<String> out, String... lines) {
        for (String line : lines) {
            assertTrue(out.contains(line), "missing: " + line + "\n" + String.join("\n", out));
        }
    }

    /** The nth printed line that starts with the text, as the entity lines of list do. */
    public static String entity(List<String> out, String start, int nth) {
        // nth counts from 0; this throws if fewer than nth + 1 lines match.
        return out.stream().filter(line -> line.startsWith(start)).toList().get(nth);
    }

    /** The printed lines that contain the text. */
    public static List<String> matching(List<String> out, String text) {
        return out.stream().filter(line -> line.contains(text)).toList();
    }
}
