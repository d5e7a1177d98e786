/*
 * Bukkit plugin entry point that binds seven command names to their executors when enabled and
 * logs the version to standard output, then logs a farewell when disabled.
 */
package main;

import commands.Command_burn;
import commands.Command_heal;
import commands.Command_killhim;
import commands.Command_lava;
import commands.Command_murder;
import commands.Command_poison;
import commands.Command_thunder;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class MainKH extends JavaPlugin {
    /**
     * Gray brackets around a dark-aqua name, ending in a space so message text can follow
     * directly.
     */
    public static String prefix = ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "KillHim" + ChatColor.GRAY + "] ";   
    public void onEnable() 
    {           
         //Commands:
         getCommand("thunder").setExecutor(new Command_thunder());
         getCommand("burn").setExecutor(new Command_burn());
         getCommand("poison").setExecutor(new Command_poison());
         getCommand("murder").setExecutor(new Command_murder()); 
         getCommand("heal").setExecutor(new Command_heal()); 
         getCommand("killhim").setExecutor(new Command_killhim()); 
         getCommand("lava").setExecutor(new Command_lava()); 

         //Console output:
         System.out.println("[KillHim] Running Version " + getDescription().getVersion() + " Coded by Lemonbird");         
      
    }
         
    /**
     * The server calls this when it unloads the plugin or stops.
     */
    public void onDisable() 
    {
         
         System.out.println("[KillHim]Thanks for using KillHim!");
    }
}
