// Stand-in for the Bukkit server; main() plays it from stdin.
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
	/**
	 * Returns the name string rather than a Plugin, with null when absent as in Bukkit.
	 */
	public Object getPlugin(String name){ return plugins.contains(name) ? name : null; }
	/**
	 * Only records the plugin for run to call; Bukkit would register its handlers.
	 */
	public void registerEvents(Main l, Main p){ plugin = p; }
	public void disablePlugin(Main p){ plugin = null; }
	/**
	 * Always gives a provider, where Bukkit returns null when no Permission service is registered.
	 */
	public RegisteredServiceProvider<Permission> getRegistration(Class<?> c){ return Permission::new; }
	public OfflinePlayer getOfflinePlayer(UUID id){ return players.get(id); }
	public String getName(){ return "world"; }
	public Chunk getChunkAt(int x, int z){ return () -> blocks.stream().filter(b -> b.getLocation().getBlockX() >> 4 == x && b.getLocation().getBlockZ() >> 4 == z).toArray(BlockState[]::new); }
	Player player(String name){ Player p = new Player(name); return players.computeIfAbsent(p.getUniqueId(), id -> p); }
	public static Bukkit example(){
		Bukkit s = server = new Bukkit();
		UUID alice = s.player("alice").getUniqueId();
		ASkyBlockAPI.island = new Island(alice, Arrays.asList(alice, s.player("bob").getUniqueId()), 0, 0, 100);
		new Main().onEnable();
		return s;
	}
	public void run(String line){
		String[] w = line.split(" ");
		Player p = player(w[0]);
		switch (w[1]) {
			case "place":
				BlockState b = new BlockState(Material.valueOf(w[2]), new Location(Integer.parseInt(w[3]), Integer.parseInt(w[4])));
				p.setLocation(b.getLocation());
				BlockPlaceEvent e = new BlockPlaceEvent(p, b);
				if (plugin != null) plugin.onBlockPlace(e);
				if (!e.isCancelled()) blocks.add(b);
				break;
			case "perm": p.perms.add(w[2]); break;
			case "op": p.op = true; break;
			default: if (plugin != null) plugin.onCommand(w[0].equals("console") ? this : p, new Command(), w[1], new String[0]);
		}
	}
	public static void main(String[] args){ Bukkit s = example(); for (Scanner in = new Scanner(System.in); in.hasNextLine();) s.run(in.nextLine()); }
}
