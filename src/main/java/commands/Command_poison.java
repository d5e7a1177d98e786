/*
 * Applies four harmful potion effects to a named online player for a sender who holds kh.poison.
 * Console senders fail the first condition, so they get no message at all. Inside that condition
 * every branch ends in return true, either directly or through the shared return after the
 * permission check.
 */
package commands;

import main.MainKH;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Command_poison implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);		
		if (cmd.getName().equalsIgnoreCase("poison") && p != null)
		{
			/* If player has the permission */
			if (p.hasPermission("kh.poison"))
			{
				/* Invalid Arguments. Show usage */
				if (args.length == 0)
				{
					p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /poison <player>");
				}
				else
				/* Applies harmful effects to the target player */
				if (args.length == 1)
				{
					Player target = Bukkit.getServer().getPlayer(args[0]);
					try
					{
						// Each effect lasts 600 ticks, which is 30 seconds at 20 ticks per second.
						// Amplifiers count from zero, so 1 means level II and 2 means level III.
						target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 600, 1));
						target.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 600, 2));
						target.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 2));
						target.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 600, 1));
						// Success does not return here and goes on to the shared return true after
						// the permission block.
						p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Player " + target.getName() + " was poisoned!");
					}
					catch (NullPointerException e) { p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Player is not online!"); return true;}
				
				}
				else p.sendMessage(MainKH.prefix + ChatColor.DARK_RED + "Usage: /poison <player>");
			}
			else
			{
				p.sendMessage(ChatColor.DARK_RED + "You dont have access to that command!");
				return true;
			}
			return true;
		}
		// Reached only by console senders and other command names. False makes Bukkit print the
		// command's usage from plugin.yml.
		return false;
	}

}
