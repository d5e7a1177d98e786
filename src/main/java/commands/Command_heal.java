/*
 * Restores health and food for the sender or a named online player, checking first for an in-game
 * sender and then for kh.heal. With no argument the sender heals themselves. With one argument the
 * target is healed and both players get a message, and more arguments print usage. Every path for
 * this command returns true, so false is left only for other command names.
 */
package commands;

import main.MainKH;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Command_heal implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);
		if (cmd.getName().equalsIgnoreCase("heal"))
		{
			/* Player is null? */
			if (p != null)
			{
				/* Permission check */
				if (p.hasPermission("kh.heal"))
				{
					/* Heals the player if no Arguments given */
					if (args.length == 0)
					{
						// 20.0 health and 20 food are full bars at the default maximum, and the
						// potion effect is built as type, duration in ticks, then amplifier.
						p.setHealth(20.0); p.setFoodLevel(20); p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1, 200)); p.sendMessage(MainKH.prefix + "§2You were healed!"); return true;
					}
					else
					/* Allows set Health/Heal anybody players */
					if (args.length == 1)
					{
						try
						{
							/* Gets the target players properties */
							Player target = Bukkit.getServer().getPlayer(args[0]);
							// A null target throws at the first setHealth call, before any change
							// is made, and the catch turns that into the offline reply.
							target.setHealth(20.0); target.setFoodLevel(20); target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1, 200));
							p.sendMessage(MainKH.prefix + "§2You healed §c" + target.getName()); target.sendMessage(MainKH.prefix + "§c" + p.getName() + " §2healed you!"); return true;
						}
						catch (NullPointerException ex) { p.sendMessage(MainKH.prefix + "§cPlayer is not online!"); return true; }
					}
					else p.sendMessage(MainKH.prefix + "§cUsage: /heal [player]"); return true;
				}
				else { p.sendMessage("§4You do not have access to that command!"); return true; }
			}
			else { sender.sendMessage("[KillHim] This is an in-game command!"); return true; }
		}
		return false;
	}
}
