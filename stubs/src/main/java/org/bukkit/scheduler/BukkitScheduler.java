// Stand-in for Bukkit: see README.md.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs its tasks as the host advances the server tick by tick. */
public class BukkitScheduler {

	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { tick + delay, period });
		tasks.add(task);
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void cancelTask(int id) {
		// An unknown id throws here; Bukkit ignores it.
		times.get(id - 1)[0] = -1;
	}

	/** Host side: advances the server by that many ticks. */
	public void runTicks(int ticks) {
		for (long end = tick + ticks; tick < end; tick++)
			for (int i = 0; i < tasks.size(); i++) {
				long[] time = times.get(i);
				if (time[0] == tick) {
					// a delayed task, with no period, is not due again
					time[0] = time[1] > 0 ? tick + time[1] : -1;
					tasks.get(i).run();
				}
			}
	}
}
