// Stand-in for Vault's Permission service.
package net.milkbowl.vault.permission;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
public class Permission {
	/**
	 * Ignores world; Vault asks a permission plugin.
	 */
	public boolean playerHas(String world, OfflinePlayer player, String node){ return ((Player) player).hasPermission(node); }
}
