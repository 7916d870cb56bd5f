// Stand-in for ASkyBlock's API.
package com.wasteofplastic.askyblock;
import org.bukkit.Location;
public class ASkyBlockAPI {
	public static Island island;
	public static ASkyBlockAPI getInstance(){ return new ASkyBlockAPI(); }
	/**
	 * Checks one static island, not ASkyBlock's grid.
	 */
	public Island getIslandAt(Location l){ int x = l.getBlockX() - island.getMinProtectedX(), z = l.getBlockZ() - island.getMinProtectedZ(); return Math.min(x, z) >= 0 && Math.max(x, z) < island.getProtectionSize() ? island : null; }
}
