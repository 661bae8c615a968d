/*
 * Plays a shrinking sphere of particles around a point five blocks above the given location, then
 * devastates the area. A repeating scheduled task redraws the sphere through createSphere with a
 * smaller radius on each run and calls mainExplosion once the radius falls below 0.3.
 * mainExplosion kills nearby living entities, launches primed TNT outward, and schedules a delayed
 * task that reshapes the terrain. All of these steps read the shared loc field as their center.
 */
package net.seltevel;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Explosion {

	/**
	 * The explosion center, read by the repeating task, createSphere, mainExplosion and the
	 * delayed terrain task.
	 */
	private Location loc;
	/**
	 * Scheduler id of the repeating task, kept so the task can cancel itself once the radius goes
	 * negative.
	 */
	private int task;

	// -----------------------------------------------------------------------------------------------------------------

	public Explosion(Location loc) {
		// Bukkit's Location.add shifts the given object itself and returns it, so the caller's
		// Location also ends up 5 blocks higher and loc refers to that same object.
		this.loc = loc.add(0, 5, 0);

		particlesStart();

	}

	// -----------------------------------------------------------------------------------------------------------------

	private void particlesStart() {

		// Runs on the main thread, first with no delay and then every 5 ticks; starting at 15 and
		// losing 0.3 per run, about fifty shells are drawn before the radius turns negative.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {

			double radius = 15;

			@Override
			public void run() {

				// Once radius drops below zero, the task cancels itself.
				if (radius >= 0) {

					createSphere(radius);
					// la sfera si restringe di 0.3 per volta: all'ultimo passo sopra lo zero esplode
					if (radius == radius % 0.3) {
						// For a nonnegative radius, radius % 0.3 equals radius only when the
						// radius is below 0.3.
						mainExplosion();
					}

					radius -= 0.3;
				} else Bukkit.getScheduler().cancelTask(task);
			}

		}, 0, 5);

	}

	// -----------------------------------------------------------------------------------------------------------------

	private void createSphere(double radius) {

		ArrayList<Location> lavas = new ArrayList<>();

		// The grid step equals the shell thickness; with radius 15 the kept points lie from 14.7
		// up to, but not including, 15 from the center.
		for (double x = -radius; x <= radius; x += 0.3)
			for (double y = -radius; y <= radius; y += 0.3)
				for (double z = -radius; z <= radius; z += 0.3) {

					double squaredDistance = (x * x + y * y + z * z);
					// The condition keeps only a shell 0.3 thick just inside the radius. Both sides
					// are compared squared to avoid Math.sqrt.
					if (squaredDistance < (radius * radius) && squaredDistance >= ((radius - 0.3) * (radius - 0.3))) {

						Location l = loc.clone();
						l.add(x, y, z);

						lavas.add(l);
					}
				}

		for (Location l : lavas) {

			ParticleEffect.DRIP_WATER.display(l, 0, 0, 0, 0, 1);

		}

	}

	// -----------------------------------------------------------------------------------------------------------------

	private void mainExplosion() {

		//Uccido le entita' vive entro 60 blocchi (tranne i giocatori in creativa)
		for (org.bukkit.entity.Entity e : loc.getWorld().getEntities()) {
			double x = e.getLocation().getX();
			double y = e.getLocation().getY();
			double z = e.getLocation().getZ();

			// This tests an axis-aligned cube 120 blocks wide, not a sphere, so entities near its
			// corners, up to about 104 blocks away, are also hit.
			if (loc.getX() - 60 <= x && loc.getX() + 60 >= x && loc.getY() - 60 <= y && loc.getY() + 60 >= y && loc.getZ() - 60 <= z && loc.getZ() + 60 >= z) {
				if (e instanceof LivingEntity) {
					LivingEntity le = (LivingEntity)e;
					if (le instanceof Player) {
						Player p2 = (Player)le;
						// Creative players are skipped; every other living entity in range is
						// killed by setting its health to zero.
						if (!p2.getGameMode().equals(GameMode.CREATIVE)) p2.setHealth(0D);
					} else {
						le.setHealth(0D);
					}
				}
			}
		}

		//pioggia di tnt iniziale
		int radius = 6;
		ArrayList<Vector> locs = new ArrayList<>();
		for (int x = loc.getBlockX() - radius; x <= loc.getBlockX() + radius; x++) {
			for (int y = loc.getBlockY() - radius; y <= loc.getBlockY() + radius; y++) {
				for (int z = loc.getBlockZ() - radius; z <= loc.getBlockZ() + radius; z++) {

					int distancecar = ((loc.getBlockX() - x) * (loc.getBlockX() - x) + (loc.getBlockY() - y) * (loc.getBlockY() - y) + (loc.getBlockZ() - z) * (loc.getBlockZ() - z));
					// Squared integer distance is kept in [25, 36), so only blocks from 5 to just
					// under 6 away form the TNT shell.
					if (distancecar < (radius * radius) && distancecar >= ((radius - 1) * (radius - 1))) {
						// Integer division truncates toward zero: an offset of 5 gives 2 and -3
						// gives -1, so no velocity component exceeds 2 in size.
						locs.add(new Vector((x - loc.getBlockX())/2, (y - loc.getBlockY())/2, (z - loc.getBlockZ())/2));
					}
				}
			}
		}

		for (Vector v: locs) {
			// Every TNT spawns at the center itself; only its velocity differs, which scatters the
			// charges outward.
			loc.getWorld().spawnEntity(loc, EntityType.PRIMED_TNT).setVelocity(v);
		}

		//Anello di tnt 10 blocchi sopra al centro
		Location loc2 = new Location(loc.getWorld(), loc.getX(), loc.getY() + 10, loc.getZ());
		// One hundred angles 3.6 degrees apart, times speeds 3 to 6, give 400 TNT with purely
		// horizontal velocity.
		for( int i = 0; i<100; i++) {
			for (int k = 3; k<=6; k++) {
				double angle = Math.PI*i/50;
				Vector v = new Vector(Math.cos(angle)*k, 0, Math.sin(angle)*k);
				loc2.getWorld().spawnEntity(loc2, EntityType.PRIMED_TNT).setVelocity(v);
			}
		}

		// Runs once, 200 ticks later, reusing the same loc as its center.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable () {
			@Override
			public void run() {

				//dopo svuoto una sfera d'aria e la circondo con un guscio di ossidiana e uno del nether
				ArrayList<Location> deg = new ArrayList<>();

				int radius = 15;

				for (int x = loc.getBlockX() - radius; x <= loc.getBlockX() + radius; x++) {
					for (int y = loc.getBlockY() - radius; y <= loc.getBlockY() + radius; y++) {
						for (int z = loc.getBlockZ() - radius; z <= loc.getBlockZ() + radius; z++) {

							int distancecar = ((loc.getBlockX() - x) * (loc.getBlockX() - x) + (loc.getBlockY() - y) * (loc.getBlockY() - y) + (loc.getBlockZ() - z) * (loc.getBlockZ() - z));
							// Squared distance below 225 clears every block within 15 of the
							// center to air.
							if (distancecar < (radius * radius)) {
								Location loc1 = new Location(loc.getWorld(), x, y, z);
								deg.add(loc1);
							}
						}
					}
				}

				for (Location loc1: deg) {
					Block b = loc1.getBlock();
					b.setType(Material.AIR);
				}

				ArrayList<Location> deg1 = new ArrayList<>();

				int radius1 = 20;

				for (int x = loc.getBlockX() - radius1; x <= loc.getBlockX() + radius1; x++) {
					for (int y = loc.getBlockY() - radius1; y <= loc.getBlockY() + radius1; y++) {
						for (int z = loc.getBlockZ() - radius1; z <= loc.getBlockZ() + radius1; z++) {

							int distancecar = ((loc.getBlockX() - x) * (loc.getBlockX() - x) + (loc.getBlockY() - y) * (loc.getBlockY() - y) + (loc.getBlockZ() - z) * (loc.getBlockZ() - z));
							// Squared distances in [225, 400) form the next shell; only non-air
							// blocks become obsidian, so the cleared cavity and open space stay
							// empty.
							if (distancecar < (radius1 * radius1) && distancecar >= (radius * radius)) {
								Location loc1 = new Location(loc.getWorld(), x, y, z);
								deg1.add(loc1);
							}
						}
					}
				}

				for (Location loc1: deg1) {
					Block b = loc1.getBlock();
					if (!b.getType().equals(Material.AIR)) b.setType(Material.OBSIDIAN);
				}

				//---------------------------------------------------

				ArrayList<Location> deg2 = new ArrayList<>();

				int radius3 = 40;

				// A radius of 40 visits 81 cubed, that is 531441, positions within a single tick.
				for (int x = loc.getBlockX() - radius3; x <= loc.getBlockX() + radius3; x++) {
					for (int y = loc.getBlockY() - radius3; y <= loc.getBlockY() + radius3; y++) {
						for (int z = loc.getBlockZ() - radius3; z <= loc.getBlockZ() + radius3; z++) {

							int distancecar = ((loc.getBlockX() - x) * (loc.getBlockX() - x) + (loc.getBlockY() - y) * (loc.getBlockY() - y) + (loc.getBlockZ() - z) * (loc.getBlockZ() - z));
							if (distancecar < (radius3 * radius3) && distancecar >= (radius1 * radius1)) {
								Location loc1 = new Location(loc.getWorld(), x, y, z);
								deg2.add(loc1);
							}
						}
					}
				}

				for (Location loc1: deg2) {
					Block b = loc1.getBlock();
					if (!b.getType().equals(Material.AIR)) {

						// Within [400, 1600), logs become soul sand, leaves become nether brick,
						// and any other non-air block becomes netherrack.
						if (b.getType().equals(Material.LOG)) {
							b.setType(Material.SOUL_SAND);
						} else if (b.getType().equals(Material.LEAVES)) {
							b.setType(Material.NETHER_BRICK);
						} else {
							b.setType(Material.NETHERRACK);
						}
					}
				}

				//----------------------------
			}
		}, 200);

	}
}
