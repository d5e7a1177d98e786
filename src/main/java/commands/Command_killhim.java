/*
 * Prints the plugin's command list to an in-game player who holds kh.help, and any argument turns
 * the reply into a usage line instead. Console senders get a plain text reply. Every path for the
 * killhim command returns true.
 */
package commands;

import main.MainKH;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_killhim implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = null;
		if (sender instanceof Player) p = ((Player) sender);
		/* Help command for the plugin */
		if (cmd.getName().equalsIgnoreCase("killhim"))
		{	
			/* Player can't be null */
			if (p != null)
			{
				/* Permission check */
				if (p.hasPermission("kh.help"))
				{
					/* Shows all the commands and their functions */
					if (args.length == 0)
					{
						// Nothing ties these six lines to the registered executors, so they need
						// editing by hand whenever a command is added or its syntax changes.
						p.sendMessage(MainKH.prefix + "§c/burn <player> - §6Burns a player"); p.sendMessage(MainKH.prefix + "§c/heal [player] - §6Heals a player"); p.sendMessage(MainKH.prefix + "§c/lava <player> - §6Sets lava at target players position");
						p.sendMessage(MainKH.prefix + "§c/murder <player> - §6Kills a player directly"); p.sendMessage(MainKH.prefix + "§c/poison <player> - §6Poisons a player"); p.sendMessage(MainKH.prefix + "§c/thunder <player> - §6Kills a player with thunders");
					}
					else
					/* Invalid arguments -> usage */
					p.sendMessage(MainKH.prefix + "§cUsage: /killhim");
				}
				else p.sendMessage("§4You do not have access to that command"); return true;
			}
			else { sender.sendMessage("[Killhim] Please use this command ingame!"); return true; }
		}
		return false;		
	}
}
