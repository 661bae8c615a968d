// Stand-in for Bukkit: see README.md.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE }
