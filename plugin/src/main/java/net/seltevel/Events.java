/*
 * Rewards a player who kills another player with an item stack whose numeric type id and amount
 * are read from the plugin configuration. A player holding the Sya.Kill permission can set that
 * reward with /killitem, which copies the item in hand into the configuration and saves it.
 * /explosion builds an Explosion at the sender's location. The configuration object is the one
 * shared with Main.
 */
package net.seltevel;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {
	
	Logger logger = Main.getInstance().getLogger();
	/**
	 * Both fields are read from Main.getInstance() when the listener is built, so Main must set
	 * its instance before creating Events.
	 */
	FileConfiguration config = Main.getInstance().getConfig();
	
	@SuppressWarnings("deprecation")
	@EventHandler(ignoreCancelled = true)
	public final void onKill(final PlayerDeathEvent e) {
		Entity killer = e.getEntity().getKiller();
		// getKiller is null for deaths not caused by a player, so only player kills give a reward.
		if (killer != null && killer.getType() == EntityType.PLAYER) {
			// The numeric-id Material lookup is deprecated, which is why the method suppresses
			// warnings.
			ItemStack is = new ItemStack(Material.getMaterial(config.getInt("Item")), config.getInt("Amount"));
			((Player)killer).getInventory().addItem(is);
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler(ignoreCancelled = true)
	public final void onCommandSend(final PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String m = e.getMessage();
		String[] args = m.split(" ");
		// Only the first space-separated token is compared, so "/KillItem extra" still matches.
		if (args[0].equalsIgnoreCase("/killitem")) {
			if(p.hasPermission("Sya.Kill")) {
				int it = p.getInventory().getItemInHand().getTypeId();
				int ia = p.getInventory().getItemInHand().getAmount();
				// For example, holding 64 of type id 4 stores Item=4 and Amount=64.
				config.set("Item", it);
				config.set("Amount", ia);
				p.sendMessage(ChatColor.GOLD+"[SyaKill] "+ChatColor.AQUA+"L'id de l'item est "+ChatColor.RED+it+ChatColor.AQUA+" et il y en a "+ChatColor.RED+ia+ChatColor.AQUA+".");
				Main.getInstance().saveConfig();
			}
		} else if (args[0].equalsIgnoreCase("/explosion")) {
			new Explosion(p.getLocation());
		}
	}
}
