// Stand-in for Bukkit's Player.
package org.bukkit.entity;
import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.*;
@RequiredArgsConstructor
public class Player implements OfflinePlayer, CommandSender {
	final String name;
	@Getter @Setter Location location;
	@Getter public boolean op;
	public Set<String> perms = new HashSet<>();
	public UUID getUniqueId(){ return UUID.nameUUIDFromBytes(name.getBytes()); }
	public Bukkit getWorld(){ return Bukkit.getServer(); }
	/**
	 * Ignores op, unlike Bukkit, where ops hold unregistered nodes.
	 */
	public boolean hasPermission(String node){ return perms.contains(node); }
	public void sendMessage(String msg){ System.out.println(name + ": " + msg); }
}
