// Stand-in for the Bukkit API and a server's console. Arguments: the plug-in's jar, then the players
// online ("+name" for an op). It loads the jar through its plugin.yml, then reads standard input,
// one command a line: <sender> <command> [args...], the sender being "console" or a player's name.
// An executor that returns false gets the usage "/<command>", as on a server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    public static final Map<String, String> defaults = new HashMap<>();

    /**
     * Only an exact, case-insensitive name matches here, while Bukkit's getPlayer also accepts a
     * unique prefix of an online name.
     */
    public static Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /**
     * The live, modifiable list is returned here, while Bukkit gives a view that cannot be
     * changed.
     */
    public static Collection<Player> getOnlinePlayers() {
        return players;
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        players.clear();
        defaults.clear();
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                Bukkit.class.getClassLoader());
        Map<String, Object> yml;
        try (var in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        ((Map<String, Map<String, Object>>) yml.get("permissions"))
                .forEach((node, perm) -> defaults.put(node, String.valueOf(perm.get("default"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main"))
                .getDeclaredConstructor().newInstance();
        ((Map<String, Object>) yml.get("commands")).keySet()
                .forEach(name -> plugin.commands.put(name, new Command()));
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            players.add(new Player(arg.replaceFirst("^\\+", ""), arg.startsWith("+")));
        }
        plugin.onEnable();
        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split(" +");
            CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
            Command cmd = words.length > 1 ? plugin.getCommand(words[1]) : null;
            if (sender == null) {
                System.out.println("No such sender online: " + words[0]);
            } else if (cmd == null || cmd.executor == null) {
                System.out.println("Unknown command, type: <sender> <command> [args...]");
            } else if (!cmd.executor.onCommand(sender, cmd, words[1], Arrays.copyOfRange(words, 2, words.length))) {
                // Only "/" plus the label is sent here, while a server sends the usage text from
                // plugin.yml.
                sender.sendMessage("/" + words[1]);
            }
        }
    }
}
