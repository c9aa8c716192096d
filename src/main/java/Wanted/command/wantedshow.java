/*
 * Lists the names of online players who hold wanted.on, sent to a player with wl.use; the command
 * takes no arguments.
 */
package Wanted.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wantedshow implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        if(sender instanceof Player){
            Player exe = (Player) sender;

            if(exe.hasPermission("wl.use")){
                if(args.length == 0){
                    // The text starts with a space, and each name adds a comma and a space, so
                    // players A and B give " A, B, ". With no wanted players, only the prefix and
                    // the space are sent.
                    String mes = " ";
                    for(Player current : Bukkit.getOnlinePlayers()){
                        if(current.hasPermission("wanted.on")){
                            mes = mes + current.getName() + ", ";
                        }
                    }
                    exe.sendMessage("§9Wanted |  §7" + mes);
                }else{
                    exe.sendMessage("Use /wantedshow");
                }
            }else{
                exe.sendMessage("You are not allowed to perform this cmd!");
            }
        }
        // Console senders skip every branch and get no reply.
        return true;
    }
}
