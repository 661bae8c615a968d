/*
 * Drives the plug-in through the stub server by sending command and death events straight to the
 * plugin manager, then checks config files, inventories, health and blocks. JUnit builds a new
 * instance for each test, so each gets its own world, temporary plugins folder, server and enabled
 * plug-in, and no config or tick carries over.
 */
package net.seltevel;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final World world = new World();
	private PluginManager manager;

	@Before
	public void enable() throws Exception {
		// A new Server also becomes what Bukkit.getScheduler answers with, so each test's ticks
		// start again from 0.
		manager = new Server().getPluginManager();
		manager.loadPlugin(plugins.getRoot()).onEnable();
	}

	private Player player(String... permissions) {
		Player p = new Player("P", new Location(world, 0, 60, 0), permissions);
		p.getInventory().setItemInHand(new ItemStack(OBSIDIAN, 3));
		return p;
	}

	private void command(Player p, String message) throws Exception {
		manager.callEvent(new PlayerCommandPreprocessEvent(p, message));
	}

	@Test
	public void killItemNeedsSyaKillAndSavesTheStackInHand() throws Exception {
		assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())),
				Files.readAllBytes(plugins.getRoot().toPath().resolve("SeltevelKillItems/config.yml")));
		command(player(), "/killitem");
		// Without Sya.Kill, Item stays 264, the id of DIAMOND, which the death test expects a
		// killer to receive.
		assertEquals(264, Main.getInstance().getConfig().getInt("Item"));

		command(player("Sya.Kill"), "/KILLITEM now");
		// A second instance has no cached config and rereads config.yml from disk, so these
		// asserts prove the stack was saved, not only set.
		FileConfiguration saved = manager.loadPlugin(plugins.getRoot()).getConfig();
		assertEquals(49, saved.getInt("Item"));
		assertEquals(3, saved.getInt("Amount"));
	}

	@Test
	public void onlyAKillerIsGivenTheStack() throws Exception {
		Player killer = player(), victim = player();
		manager.callEvent(new PlayerDeathEvent(victim));
		assertTrue(killer.getInventory().getGiven().isEmpty() && victim.getInventory().getGiven().isEmpty());

		victim.setKiller(killer);
		manager.callEvent(new PlayerDeathEvent(victim));
		ItemStack given = killer.getInventory().getGiven().get(0);
		assertEquals(DIAMOND, given.getType());
		assertEquals(1, given.getAmount());
	}

	@Test
	public void explosionKillsInItsCubeAndReshapesTheTerrain() throws Exception {
		Player creative = player(), survivor = player();
		creative.setGameMode(GameMode.CREATIVE);
		// (60, 125, -60) lies (60, 60, -60) from the centre at (0, 65, 0), a corner, while (0, 65,
		// 61) is one block past a face, so the cube is expected to reach 60 each way.
		LivingEntity corner = (LivingEntity) world.spawnEntity(new Location(world, 60, 125, -60), EntityType.ZOMBIE);
		LivingEntity outside = (LivingEntity) world.spawnEntity(new Location(world, 0, 65, 61), EntityType.ZOMBIE);
		// distances from the centre, 5 blocks above the player
		int[] x = { 14, 15, 16, 20, 25, 39, 40 };
		Material[] before = { STONE, STONE, AIR, LOG, LEAVES, STONE, STONE };
		Material[] after = { AIR, OBSIDIAN, AIR, SOUL_SAND, NETHER_BRICK, NETHERRACK, STONE };
		for (int i = 0; i < x.length; i++) world.getBlockAt(x[i], 65, 0).setType(before[i]);

		command(creative, "/explosion");
		Bukkit.getScheduler().runTicks(450);

		// Health starts at 20, so 0 expects both the survival player and the corner zombie dead,
		// and 40 expects the creative player and the outside zombie untouched.
		assertEquals(0, survivor.getHealth() + corner.getHealth(), 0);
		assertEquals(40, creative.getHealth() + outside.getHealth(), 0);
		assertTrue(world.getParticleCount() > 0);
		for (int i = 0; i < x.length; i++) assertEquals(after[i], world.getBlockAt(x[i], 65, 0).getType());
	}
}
