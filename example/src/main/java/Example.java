// Plays the server for the plug-in: see README.md.
import static org.bukkit.Material.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

	/**
	 * Each stage reads what the one before left: the admin's /killitem runs before the death, and
	 * blocks and zombies are placed before /explosion.
	 */
	public static void main(String[] args) throws Exception {
		// The new Server becomes the one Bukkit.getScheduler answers with, so it must exist before
		// the runTicks call below.
		PluginManager manager = new Server().getPluginManager();
		JavaPlugin plugin = manager.loadPlugin(new File("plugins"));
		// callEvent reaches only listeners passed to registerEvents, so every event here is sent
		// after onEnable.
		plugin.onEnable();

		World world = new World();
		Player guest = new Player("Guest", new Location(world, 0, 60, 0));
		// Only the admin holds Sya.Kill, which the test expects /killitem to need before it saves
		// the stack in hand.
		Player admin = new Player("Admin", new Location(world, 0, 60, 0), "Sya.Kill");
		for (Player p : new Player[] { guest, admin }) {
			p.getInventory().setItemInHand(new ItemStack(OBSIDIAN, 3));
			manager.callEvent(new PlayerCommandPreprocessEvent(p, "/killitem"));
		}
		guest.setKiller(admin);
		manager.callEvent(new PlayerDeathEvent(guest));
		// Prints only the stacks addItem handed to the admin, and nothing if the death gave none.
		for (ItemStack given : admin.getInventory().getGiven())
			System.out.println("Admin was given " + given.getAmount() + " " + given.getType());

		// centred 5 blocks above the admin, at (0, 65, 0)
		admin.setGameMode(GameMode.CREATIVE);
		world.spawnEntity(new Location(world, 10, 60, 0), EntityType.ZOMBIE);
		world.spawnEntity(new Location(world, 80, 60, 0), EntityType.ZOMBIE);
		int[] x = { 12, 18, 27, 33, 44 };
		Material[] placed = { STONE, STONE, LOG, LEAVES, STONE };
		// setType writes into the world's shared block map, so getBlockAt in the last loop reads
		// back what the explosion left.
		for (int i = 0; i < x.length; i++) world.getBlockAt(x[i], 65, 0).setType(placed[i]);
		manager.callEvent(new PlayerCommandPreprocessEvent(admin, "/explosion"));
		// A task runs only on the exact tick it falls due, so one due at tick 450 or later never
		// runs here.
		Bukkit.getScheduler().runTicks(450);

		System.out.println("Particles shown: " + world.getParticleCount());
		int tnt = 0;
		// spawnEntity builds a LivingEntity for every type but PRIMED_TNT, and players are
		// LivingEntity too, so the cast holds for these; a health of exactly 0 counts as dead.
		for (Entity e : world.getEntities())
			if (e.getType() == EntityType.PRIMED_TNT) tnt++;
			else if (((LivingEntity) e).getHealth() == 0) System.out.println("Died: " + e.getType() + " at x=" + e.getLocation().getX());
		System.out.println("Primed TNT: " + tnt);
		for (int i = 0; i < x.length; i++)
			System.out.println(placed[i] + " " + x[i] + " from the centre is now " + world.getBlockAt(x[i], 65, 0).getType());
		plugin.onDisable();
	}
}
