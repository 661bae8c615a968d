// Stand-in for Bukkit: see README.md.
package org.bukkit;

public enum Particle { DRIP_WATER }
