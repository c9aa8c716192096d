/*
 * Handles wlset: a player holding wl.use names an online player, who is marked wanted by granting
 * the wanted.on permission through an attachment owned by this plugin. The wantedshow command
 * reads that permission and the wlremove command revokes it.
 */
package Wanted.command;

import Wanted.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class addwl implements CommandExecutor{


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("wl.use")){
                if(args.length == 1){
                   // Bukkit.getPlayer matches online players only, so an offline name yields null
                   // and the not-online reply.
                   Player target = Bukkit.getPlayer(args[0]);
                   if(target != null){
                       givePermissions(target, "wanted.on");
                       p.sendMessage("Successfully setted the wanted Player");
                   }else{
                       p.sendMessage("Target is not online");
                   }
                }else{
                    p.sendMessage("Use /wlset [player]");
                }

            }else{
                p.sendMessage("Only can be executed by a Police Officer!");
            }




        }else{
            sender.sendMessage("Only can be used by a Player");
        }


        // Returns true on every path, so Bukkit never prints the command's usage text; the
        // messages above report each case instead.
        return true;
    }
    public void givePermissions(Player player, String perm){
        // Each call adds a new attachment bound to this plugin; the attachment is not kept in any
        // field.
        final PermissionAttachment at = player.addAttachment(main.getPlugin());
        at.setPermission(perm, true);
    }
    public void removePermissions(Player player, String perm){
        final PermissionAttachment at = player.addAttachment(main.getPlugin());
        at.setPermission(perm, false);
    }

}
