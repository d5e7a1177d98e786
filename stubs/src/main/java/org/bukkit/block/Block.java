/* Stand-in for Bukkit's Block: one position of the world. */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block
{
	private final World world;
	private final String at;

	public Block(World world, String at)
	{
		this.world = world; this.at = at;
	}

	public void setType(Material type)
	{
		world.setType(at, type);
	}
}
