/*
 * Strikes lightning at a named online player for a sender who holds kh.thunder, after first
 * dropping the target's health to 2.0. Console senders and other command names skip the block and
 * get false. Usage, offline and permission replies all return true.
 */
package commands;

import main.MainKH;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_thunder implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);	
		if (cmd.getName().equalsIgnoreCase("thunder") && p != null)
		{			
			/* If player has the permission */
			if (p.hasPermission("kh.thunder"))
			{
				/* Invalid Arguments. Show usage */
				if (args.length == 0)
				{
					p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /thunder <player>"); return true;
				}
				else
				/* Strikes the target player with lightning */
				if (args.length == 1)
				{
					Player target = Bukkit.getServer().getPlayer(args[0]);
					try
					{
						// Health is set before the strike, so the lightning damage lands on a
						// target with one heart left.
						target.setHealth(2.0);
						// The bolt lands wherever the target stands at the moment the command
						// runs.
						target.getWorld().strikeLightning(target.getLocation());
						p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Player " + target.getName() + " was shocked and killed");	
						return true;
					}
					catch (NullPointerException e) { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Player " + args[0] + " is not online!"); return true;}
				}
				else { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /thunder <player>"); return true;}
			}
			else
			{
				// This is the only denial in these commands that carries the prefix.
				p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "You do not have acces to that command");
				return true;
			}
		}
		
		
		return false;
	}

}
