// Stand-in for Bukkit: see README.md.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {

	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private Player killer;

	/** Host side: a player with a name, a place and the permissions given. */
	public Player(String name, Location location, String... permissions) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Exact, case-sensitive match on the given list; Bukkit ignores case and falls back on
	 * permission defaults such as op.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	public PlayerInventory getInventory() { return inventory; }

	public GameMode getGameMode() { return gameMode; }

	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

	public Player getKiller() { return killer; }

	public void setKiller(Player killer) { this.killer = killer; }
}
