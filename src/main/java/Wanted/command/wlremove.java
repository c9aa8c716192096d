/*
 * Handles wlremove: a player with wl.use names an online player who currently holds wanted.on.
 * That permission node is then set to false on a new attachment owned by this plugin.
 */
package Wanted.command;

import Wanted.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class wlremove implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("wl.use")){
                if(args.length == 1){
                    Player target = Bukkit.getPlayer(args[0]);
                    // Offline targets and targets without the permission get the same reply. The
                    // hasPermission check stops the command from acting on players who were never
                    // marked.
                    if(target != null && target.hasPermission("wanted.on")){
                        removePermissions(target, "wanted.on");
                        p.sendMessage("Successfully removed the wanted Player");
                    }else{
                        p.sendMessage("Target is not online or is not wanted!");
                    }
                }else{
                    p.sendMessage("Use /wlremove [player]");
                }

            }else{
                p.sendMessage("Only can be executed by a Police Officer!");
            }




        }else{
            sender.sendMessage("Only can be used by a Player");
        }


        // Returns true on every path, so Bukkit never shows the registered usage message.
        return true;
    }
    public void givePermissions(Player player, String perm){
        final PermissionAttachment at = player.addAttachment(main.getPlugin());
        at.setPermission(perm, true);
    }
    /**
     * Adds a new attachment on each call instead of changing the one that wlset created.
     */
    public void removePermissions(Player player, String perm){
        final PermissionAttachment at = player.addAttachment(main.getPlugin());
        at.setPermission(perm, false);
    }


}
