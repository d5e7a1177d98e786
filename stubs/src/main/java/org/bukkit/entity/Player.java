/* Stand-in for Bukkit's Player: keeps its state and prints each change. An op holds every permission, anybody else none. */
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender
{
	private final World world;
	private final Location location;
	private final boolean op;
	public double health = 20.0;
	public int food = 20, fireTicks;
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public Player(String name, World world, Location location, boolean op)
	{
		super(name);
		this.world = world; this.location = location; this.op = op;
	}

	/**
	 * The permission name is ignored here, unlike Bukkit, which checks that named permission.
	 */
	public boolean hasPermission(String permission)
	{
		return op;
	}

	/**
	 * Health 0 is only stored and printed here, whereas Bukkit kills the player.
	 */
	public void setHealth(double health)
	{
		if (health < 0 || health > 20.0) throw new IllegalArgumentException("Health must be between 0 and 20.0");
		this.health = health;
		print("health " + health);
	}

	public void setFoodLevel(int food)
	{
		this.food = food;
		print("food " + food);
	}

	public void setFireTicks(int ticks)
	{
		fireTicks = ticks;
		print("fire ticks " + ticks);
	}

	public boolean addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
		print("effect " + effect);
		return true;
	}

	/* a copy: moving it does not move the player */
	public Location getLocation()
	{
		return new Location(location.getX(), location.getY(), location.getZ());
	}

	public World getWorld()
	{
		return world;
	}

	private void print(String change)
	{
		System.out.println("[world] " + getName() + " " + change);
	}
}
