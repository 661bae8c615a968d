package net.seltevel;

import org.bukkit.Location;
import org.bukkit.Particle;

public enum ParticleEffect {

	DRIP_WATER;

	// mostra la particella con lo stesso nome nel mondo della posizione
	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		// Particle.valueOf throws IllegalArgumentException unless Particle has a constant of this
		// name.
		center.getWorld().spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
	}
}
