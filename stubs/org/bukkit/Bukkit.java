// Stand-in for the Bukkit server.
package org.bukkit;
import com.GalteRio.ablocklimit.Main;
import com.wasteofplastic.askyblock.*;
import java.util.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.block.BlockState;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
public class Bukkit implements CommandSender {
	static Bukkit server;
	public Set<String> plugins = new HashSet<>(Arrays.asList("Vault", "ASkyBlock"));
	public List<BlockState> blocks = new ArrayList<>();
	Map<UUID, Player> players = new HashMap<>();
	public Main plugin;
	public static Bukkit getServer(){ return server; }
	public static Bukkit getPluginManager(){ return server; }
	public Bukkit getServicesManager(){ return this; }
	public Object getPlugin(String name){ return plugins.contains(name) ? name : null; }
	public void registerEvents(Main l, Main p){ plugin = p; }
	public void disablePlugin(Main p){ plugin = null; }
	public RegisteredServiceProvider<Permission> getRegistration(Class<?> c){ return Permission::new; }
	public OfflinePlayer getOfflinePlayer(UUID id){ return players.get(id); }
	public String getName(){ return "world"; }
	public Chunk getChunkAt(int x, int z){ return () -> blocks.stream().filter(b -> b.getLocation().getBlockX() >> 4 == x && b.getLocation().getBlockZ() >> 4 == z).toArray(BlockState[]::new); }
}
