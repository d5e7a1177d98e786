/* Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	PluginDescriptionFile description;

	/* null for a command that plugin.yml does not declare */
	public PluginCommand getCommand(String name)
	{
		return Bukkit.getServer().getPluginCommand(name);
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
