// Stand-in for Bukkit: see README.md.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {

	private final EntityType type;
	private final Location location;

	/** Host side: the entity joins the world of its location. */
	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		location.getWorld().addEntity(this);
	}

	public EntityType getType() { return type; }

	public Location getLocation() { return location.clone(); }

	/**
	 * Ignored here, unlike Bukkit's entities.
	 */
	public void setVelocity(Vector velocity) {}
}
