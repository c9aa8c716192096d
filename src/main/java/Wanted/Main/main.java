/*
 * On enable, stores the plugin instance for static access and binds the wlset, wlremove and
 * wantedshow commands to their executors.
 */
package Wanted.Main;

import Wanted.command.addwl;
import Wanted.command.wantedshow;
import Wanted.command.wlremove;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
    private static main plugin;
    @Override
    public void onEnable(){
        plugin = this;
        getCommand("wlset").setExecutor(new addwl());
        getCommand("wlremove").setExecutor(new wlremove());
        getCommand("wantedshow").setExecutor(new wantedshow());

    }
    /**
     * Returns null until onEnable has run.
     */
    public static main getPlugin(){
        return plugin;
    }

}
