// Stand-in for Bukkit: see README.md.
package org.bukkit;

public enum ChatColor {

	GOLD('6'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
