// Stand-in for Bukkit: see README.md.
package org.bukkit.block;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;

/** A place in its world's map of blocks, AIR until set. */
public class Block {

	private final Map<List<Integer>, Material> blocks;
	private final List<Integer> key;

	public Block(Map<List<Integer>, Material> blocks, List<Integer> key) {
		this.blocks = blocks;
		this.key = key;
	}

	public Material getType() { return blocks.getOrDefault(key, Material.AIR); }

	public void setType(Material type) { blocks.put(key, type); }
}
