// Stand-in for the Bukkit API: an online player, an op or not, whose messages go to standard output.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final List<PermissionAttachment> attachments = new ArrayList<>();

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public PermissionAttachment addAttachment(JavaPlugin plugin) {
        PermissionAttachment attachment = new PermissionAttachment();
        attachments.add(attachment);
        return attachment;
    }

    // The attachment added last that sets the node decides; else the default that plugin.yml
    // declares; a node declared nowhere is held by ops alone.
    public boolean hasPermission(String node) {
        for (int i = attachments.size() - 1; i >= 0; i--) {
            Boolean value = attachments.get(i).permissions.get(node);
            if (value != null) {
                return value;
            }
        }
        switch (Bukkit.defaults.getOrDefault(node, "op")) {
            case "true": return true;
            case "false": return false;
            case "not op": return !op;
            default: return op;
        }
    }
}
