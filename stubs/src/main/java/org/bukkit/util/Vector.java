// Stand-in for Bukkit: see README.md.
package org.bukkit.util;

/** Nothing moves in the stand-in, so a velocity is not kept. */
public class Vector {

	/**
	 * Drops x, y and z; Bukkit's Vector keeps them.
	 */
	public Vector(double x, double y, double z) {}
}
