/* Stand-in for Bukkit's ChatColor: the section sign and the colour's code. */
package org.bukkit;

public enum ChatColor
{
	GRAY('7'), DARK_AQUA('3'), DARK_RED('4');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
