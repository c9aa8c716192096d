/*
 * Runs the plug-in under the stub server and checks everything it prints, for each command: a
 * player sets, removes and lists wanted players, and the officer op, the plain player bob, an
 * absent player dave and the console all try it. Each test feeds command lines to run and compares
 * all captured standard output at once, so the order of lines matters.
 */
package Wanted;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Bukkit;
import org.junit.Test;

// Runs the stand-in server as the README's start does: plugin.yml, main.onEnable, the registered executors.
public class WantedTest {
    /**
     * A player's reply is printed as "[name] message" by the stub Player, so this is exactly what
     * officer sees after a successful wlset.
     */
    private static final String SET = "[officer] Successfully setted the wanted Player\n";

    private static String run(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stub reads standard input until it ends, so the joined lines are all the commands
        // the server runs before main returns.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            // The plug-in is loaded from target/classes; "+" makes officer an op, while bob and
            // carol are plain players, and dave is never online.
            Bukkit.main(new String[] {"target/classes", "+officer", "bob", "carol"});
        } finally {
            // Restoring the streams in finally keeps later tests and JUnit printing to the real
            // console even when main throws.
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void wlsetMarksAPlayerWanted() throws Exception {
        assertEquals(SET + "[officer] §9Wanted |  §7 bob, \n",
                run("officer wlset bob", "officer wantedshow"));
    }

    @Test
    public void wlsetRefusesAndMarksNobody() throws Exception {
        // The console's reply carries no "[name]" prefix because the stub console prints straight
        // to standard output.
        assertEquals("[officer] Target is not online\n[officer] Use /wlset [player]\n"
                + "[bob] Only can be executed by a Police Officer!\nOnly can be used by a Player\n"
                + "[officer] §9Wanted |  §7 \n",
                run("officer wlset dave", "officer wlset", "bob wlset carol", "console wlset bob",
                        "officer wantedshow"));
    }

    @Test
    public void wlremoveClearsTheMarkAndWlsetSetsItAgain() throws Exception {
        assertEquals(SET + "[officer] Successfully removed the wanted Player\n[officer] §9Wanted |  §7 \n"
                + SET + "[officer] §9Wanted |  §7 bob, \n",
                run("officer wlset bob", "officer wlremove bob", "officer wantedshow", "officer wlset bob",
                        "officer wantedshow"));
    }

    @Test
    public void wlremoveRefuses() throws Exception {
        // Removing officer, who is online but not wanted, gives the same reply as removing dave,
        // who is offline, hence the repeat of 2.
        assertEquals("[officer] Target is not online or is not wanted!\n".repeat(2)
                + "[officer] Use /wlremove [player]\n[bob] Only can be executed by a Police Officer!\n"
                + "Only can be used by a Player\n",
                run("officer wlremove officer", "officer wlremove dave", "officer wlremove", "bob wlremove carol",
                        "console wlremove bob"));
    }

    @Test
    public void wantedshowListsWantedPlayersInJoinOrder() throws Exception {
        // bob comes before carol although carol was set first, so the listing follows the order of
        // players online, not the order of wlset calls.
        assertEquals(SET + SET + "[officer] §9Wanted |  §7 bob, carol, \n",
                run("officer wlset carol", "officer wlset bob", "officer wantedshow"));
    }

    @Test
    public void wantedshowRefuses() throws Exception {
        // The console's wantedshow adds nothing at all to the output.
        assertEquals("[officer] Use /wantedshow\n[bob] You are not allowed to perform this cmd!\n",
                run("officer wantedshow now", "bob wantedshow", "console wantedshow"));
    }
}
