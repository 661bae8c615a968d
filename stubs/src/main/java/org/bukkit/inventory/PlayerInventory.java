// Stand-in for Bukkit: see README.md.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);
	private final List<ItemStack> given = new ArrayList<>();

	public ItemStack getItemInHand() { return itemInHand; }

	public void setItemInHand(ItemStack itemInHand) { this.itemInHand = itemInHand; }

	/**
	 * Only records; Bukkit merges stacks.
	 */
	public void addItem(ItemStack item) { given.add(item); }

	/** Host side: the stacks that addItem gave. */
	public List<ItemStack> getGiven() { return given; }
}
