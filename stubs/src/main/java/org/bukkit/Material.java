// Stand-in for Bukkit: see README.md.
package org.bukkit;

public enum Material {

	/**
	 * Nine materials only, far fewer than Bukkit's.
	 */
	AIR(0), STONE(1), LOG(17), LEAVES(18), OBSIDIAN(49), NETHERRACK(87), SOUL_SAND(88), NETHER_BRICK(112), DIAMOND(264);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) if (m.id == id) return m;
		return null;
	}
}
