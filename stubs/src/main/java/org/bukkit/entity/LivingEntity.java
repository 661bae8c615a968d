// Stand-in for Bukkit: see README.md.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	private double health = 20;

	public LivingEntity(EntityType type, Location location) { super(type, location); }

	public double getHealth() { return health; }

	/**
	 * Takes any value; Bukkit throws outside zero to max health.
	 */
	public void setHealth(double health) { this.health = health; }
}
