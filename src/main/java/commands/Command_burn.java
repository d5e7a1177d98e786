/*
 * Sets a named online player on fire for an in-game sender who holds kh.burn, and answers with a
 * usage, offline or permission message. Console senders skip the whole block and get false, which
 * makes Bukkit print the plugin.yml usage.
 */
package commands;

import main.MainKH;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_burn implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);
		if (cmd.getName().equalsIgnoreCase("burn") && p != null)
		{	
			/* If player has the permission */
			if (p.hasPermission("kh.burn"))
			{
				/* Invalid Arguments. Show usage */
				if (args.length == 0)
				{
					p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /burn <player>"); return true;
				}
				else
				/* Sets the target player on fire */
				if (args.length == 1)
				{
					// getPlayer gives null when no online player matches, so the setFireTicks call
					// below throws and the catch reports the typed name as offline.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					try
					{
						// At 20 ticks per second, 10000 fire ticks is about 500 seconds of burning
						// unless the fire is put out.
						target.setFireTicks(10000);
						p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Player " + target.getName() + " was burned, but he can rescue his live with going into water!");	
						return true;
					}
					catch (NullPointerException e) { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + args[0] + " is not online!"); return true;}
				
				}
				else { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /burn <player>"); return true;}
			}
			else
			{
				// Unlike the other replies here, this one carries no MainKH.prefix.
				p.sendMessage(ChatColor.DARK_RED + "You dont have access to that command!");
				return true;
			}

		}
		return false;
	}

}
