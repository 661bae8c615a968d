// Stand-in for Bukkit: see README.md.
package org.bukkit.entity;

public enum EntityType { PLAYER, PRIMED_TNT, ZOMBIE }
