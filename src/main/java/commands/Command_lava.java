/*
 * Places lava around a named online player for an in-game sender who holds kh.lava. It raises the
 * target's location by one block and writes lava there and into the neighbouring blocks at +x and
 * +z, shifting one Location back and forth to reach them. A target that is not online is caught as
 * offline, a wrong argument count prints usage, and console senders get a text reply.
 */
package commands;

import main.MainKH;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_lava implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);
		if (cmd.getName().equalsIgnoreCase("lava"))
		{
			if (p != null)
			{
				if (p.hasPermission("kh.lava"))
				{
					/* Argument right? */
					if (args.length == 1)
					{
						try
						{
							/* We need some vars for later */
							Player target = Bukkit.getServer().getPlayer(args[0]); Location tloc = target.getLocation(); World w = target.getWorld();
							/* Moves the target players location one block up */
							tloc.setY(tloc.getY() + 1);
							/* Let's burn him */
							Block b = w.getBlockAt(tloc);
							// setType replaces whatever block stands there, because nothing checks
							// for air first.
							b.setType(Material.LAVA);
							tloc.setX(tloc.getX() + 1);
							b = w.getBlockAt(tloc);
							b.setType(Material.LAVA);
							/* Back to the original x */
							tloc.setX(tloc.getX() - 1);
							b = w.getBlockAt(tloc);
							b.setType(Material.LAVA);
							/* Z- axis now */
							tloc.setZ(tloc.getZ() + 1);
							b = w.getBlockAt(tloc);
							b.setType(Material.LAVA);
							tloc.setZ(tloc.getZ() - 1);
							b = w.getBlockAt(tloc);
							b.setType(Material.LAVA);
							b = w.getBlockAt(tloc);
							b.setType(Material.LAVA);
							p.sendMessage(MainKH.prefix + "§4Setted lava at §2" + target.getName() + "'s §4position!");
							return true;
						}
						catch ( NullPointerException ex ) { p.sendMessage(MainKH.prefix + "§4Player is not online!"); return true; }					
					}
					else p.sendMessage(MainKH.prefix + "Usage: /lava <player>"); return true;
				}
				else p.sendMessage(ChatColor.DARK_RED + "You dont have access to that command!");
			}
			else sender.sendMessage("[KillHim] You can do this only ingame!"); return true;
		}
		return false;
	}

}
