/*
 * Kills a named online player by setting their health to zero, for an in-game sender who holds
 * kh.murder. No argument or more than one prints usage, and a name with no online match is
 * reported offline. A console sender gets a capitalised refusal. Each of these paths returns true.
 */
package commands;

import main.MainKH;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_murder implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);
		if (cmd.getName().equalsIgnoreCase("murder"))
		{
			if (p != null)
			{
				/* If player has the permission */
				if (p.hasPermission("kh.murder"))
				{
					/* Invalid Arguments. Show usage */
					if (args.length == 0)
					{
						p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /murder <player>"); return true;
					}
					else
					/* Kills the target player */
					if (args.length == 1)
					{
						// The lookup sits outside the try, but a null result only fails at
						// setHealth inside it, where the catch turns it into the offline message.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						try
						{
							// Zero health makes the server treat the target as dead.
							target.setHealth(0.0);
							p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Killed " + target.getName());	
							return true;
						}
						catch (NullPointerException e) { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Player " + args[0] + " is not online!"); return true;}
					
					}
					else { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /murder <player>"); return true;}
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + "You dont have access to that command!");
					return true;
				}
			}
			else { sender.sendMessage("[KILLHIM] THIS IS A IN-GAME COMMAND!"); return true; }
		}
		return false;
	}

}
