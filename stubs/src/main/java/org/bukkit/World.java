/* Stand-in for Bukkit's World: keeps the block types that are set; lightning only prints. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	private final Map<String, Material> blocks = new HashMap<>();

	/* the block that holds the location */
	public Block getBlockAt(Location l)
	{
		return new Block(this, (int) Math.floor(l.getX()) + " " + (int) Math.floor(l.getY()) + " " + (int) Math.floor(l.getZ()));
	}

	public void setType(String at, Material type)
	{
		blocks.put(at, type);
		System.out.println("[world] block " + at + " " + type);
	}

	public void strikeLightning(Location l)
	{
		System.out.println("[world] lightning " + l);
	}
}
