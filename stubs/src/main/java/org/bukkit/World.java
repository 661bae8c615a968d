// Stand-in for Bukkit: see README.md.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/** Keeps blocks and entities; renders nothing and has no physics. */
public class World {

	private final List<Entity> entities = new ArrayList<>();
	private final Map<List<Integer>, Material> blocks = new HashMap<>();
	private int particles;

	public List<Entity> getEntities() { return new ArrayList<>(entities); }

	public void addEntity(Entity entity) { entities.add(entity); }

	public Entity spawnEntity(Location loc, EntityType type) {
		return type == EntityType.PRIMED_TNT ? new Entity(type, loc) : new LivingEntity(type, loc);
	}

	/**
	 * Only adds count to a tally, ignoring every other argument, where Bukkit shows the particles
	 * to players.
	 */
	public void spawnParticle(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		particles += count;
	}

	/** Host side: how many particles were shown. */
	public int getParticleCount() { return particles; }

	public Block getBlockAt(int x, int y, int z) { return new Block(blocks, Arrays.asList(x, y, z)); }
}
