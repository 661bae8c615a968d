// Stand-in for Bukkit: see README.md.
package org.bukkit.event;

public interface Listener {}
