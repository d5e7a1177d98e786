/*
 * Stand-in for a Bukkit server, on the console: loads a plug-in from its plugin.yml, enables it, and
 * runs lines from standard input ("join <name> <x> <y> <z> [op]", "<player or console> /<command> [args...]").
 * Messages print as "[to <name>] ...", state the plug-in sets as "[world] ...". No game is simulated.
 */
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class StandInServer extends Server
{
	private final CommandSender console = new CommandSender("console");
	private final JavaPlugin plugin;

	/* loads plugin.yml and the main class it names from the loader, and enables the plug-in */
	public StandInServer(ClassLoader loader) throws ReflectiveOperationException
	{
		Bukkit.setServer(this);
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet())
			commands.put(c.getKey().toLowerCase(), new PluginCommand(c.getKey(), String.valueOf(c.getValue().get("usage"))));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
	}

	public void run(String line)
	{
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("join"))
		{
			Location at = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			players.put(w[1].toLowerCase(), new Player(w[1], world, at, w.length > 5 && w[5].equals("op")));
			return;
		}
		CommandSender sender = w[0].equals("console") ? console : getPlayer(w[0]);
		if (sender == null) { System.out.println(w[0] + " is not online."); return; }
		String label = w[1].substring(1);
		PluginCommand command = getPluginCommand(label);
		if (command == null) sender.sendMessage("Unknown command.");
		else command.execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
	}

	public void disable()
	{
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception
	{
		URLClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		StandInServer server = new StandInServer(jar);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) server.run(line);
		server.disable();
	}
}
