/* Stand-in for Bukkit's Server: the online players by name, the one world and the declared commands. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public class Server
{
	protected final Map<String, Player> players = new HashMap<>();
	protected final Map<String, PluginCommand> commands = new HashMap<>();
	protected final World world = new World();

	/* null when nobody of that name, in any case, is online */
	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}
}
