/*
 * Limits how many blocks of each configured material an ASkyBlock island can hold, enforced
 * through Vault permissions on the island owner. onEnable checks both dependencies, registers the
 * placement listener and caches the island API and permission provider. Each placement of a listed
 * material by an island member counts matching tile entities inside the island's protected square.
 * getLimit then supplies the owner's limit, and the placement is cancelled with the configured
 * message once the count reaches that limit. The command reloads the config.
 */
package com.GalteRio.ablocklimit;

import com.wasteofplastic.askyblock.ASkyBlockAPI;
import com.wasteofplastic.askyblock.Island;

import java.util.ArrayList;
import java.util.Set;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	
	ASkyBlockAPI asb;
	RegisteredServiceProvider<Permission> rsp;
	Permission perms;
	
	
	public void onEnable(){
        // The dependency checks return before the listener is registered and the API and
        // permission handles are fetched, so a missing dependency leaves the plugin inert.
        if (Bukkit.getPluginManager().getPlugin("Vault") == null) {
            getLogger().severe("Plugin *Vault* Required.");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }


        if (Bukkit.getPluginManager().getPlugin("ASkyBlock") == null) {
            getLogger().severe("Plugin *ASkyBlock* Required.");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults(true);
        saveConfig();
        asb = ASkyBlockAPI.getInstance();
        rsp = getServer().getServicesManager().getRegistration(Permission.class);
        perms = rsp.getProvider();
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		Block b = e.getBlockPlaced();
		Material m = b.getType();
		String type = m.toString();
		
		// The keys are reread on every placement, so a reload applies at once. A key that is not a
		// Material enum name makes valueOf throw.
		Set<String> limitKeys = getConfig().getConfigurationSection("limits").getKeys(false);
		ArrayList<Material> types = new ArrayList<Material>();
		for(String key : limitKeys){
			types.add(Material.valueOf(key.toUpperCase()));
		}
		if(!types.contains(m)) return;
		Island i = asb.getIslandAt(p.getLocation());
		if(i != null){
			// Membership is tested for the island under the player's feet, not under the placed
			// block.
			if(i.getMembers().contains(p.getUniqueId())){
				OfflinePlayer owner = Bukkit.getServer().getOfflinePlayer(i.getOwner());
				
				// Count matching tile entities in every chunk overlapping the island's protected area
				int bCount = 0;
				// Shifting by 4 turns block coordinates into chunk coordinates, flooring
				// negatives: minX -50 with size 100 spans chunks -4 through 3.
				for (int x = (i.getMinProtectedX()) >> 4; x <= (i.getMinProtectedX() + i.getProtectionSize() - 1) >> 4; x++) {
			           for (int z = (i.getMinProtectedZ()) >> 4; z <= (i.getMinProtectedZ() + i.getProtectionSize() - 1) >> 4; z++) {
			               Chunk c = p.getWorld().getChunkAt(x, z);
			              for(BlockState holder : c.getTileEntities()){
			            	  if(holder.getType().equals(b.getType())){
								// Edge chunks reach past the protected square, so each tile entity
								// is filtered by position.
								if(onIsland(i, holder.getLocation())){
									bCount++;
								}
			            	  }
							
			              }
			              
			           }
			       }
				
				int bLimit = getLimit(p, p.getWorld().getName(), owner, type, bCount, m);
				if(bCount >= bLimit){
					String limit = bLimit+"";
					// ENCHANTMENT_TABLE becomes "Enchantmenttable" for the %type% placeholder.
					type = (m.toString().substring(0,1).toUpperCase()+m.toString().substring(1).toLowerCase()).replaceAll("_", "");
					p.sendMessage((ChatColor.translateAlternateColorCodes('&', getConfig().getString("limitreached").replaceAll("%type%", type).replaceAll("%limit%", limit))));
					e.setCancelled(true);
				}
			}
		}
		
	}
	
	/**
	 * Permissions are read from the owner, not the placing player. A bypass returns amount+1 so
	 * the caller's count >= limit test fails. Otherwise the highest numbered node wins: holding .5
	 * and .20 yields 20.
	 */
	public int getLimit(Player player, String world, OfflinePlayer owner, String type, int amount, Material m){
		if(owner.isOp() || perms.playerHas(world, owner, "ablocklimit."+type+".bypass")){
			System.out.println("bypass");
			return amount+1;
		}else{
			// When no numbered node matches, this makes 10000 permission lookups per placement.
			for(int i = 9999; i >= 0; i--){
				if(perms.playerHas(world, owner, "ablocklimit."+type+"."+i)){	
					System.out.println(i);
					return i;
				}
			}
		}
		// The path uses the uppercase material name. If it is absent, getInt yields 0, which
		// blocks every placement of that type.
		return getConfig().getInt("limits."+m.toString());
	}
	
	public boolean onIsland(Island i, Location target){
		 // The range is half-open: minX 100 with size 50 accepts x from 100 to 149.
		 return target.getBlockX() >= i.getMinProtectedX() &&
	                target.getBlockX() < i.getMinProtectedX() + i.getProtectionSize() &&
	                target.getBlockZ() >= i.getMinProtectedZ() &&
	                target.getBlockZ() < i.getMinProtectedZ() + i.getProtectionSize();
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// Console senders reload without a permission check. Every path returns true, so no usage
		// text is shown.
		if(!(s instanceof Player)) {
            s.sendMessage(colorText("&aConfig Reloaded!"));
            reloadConfig();
            return true;
        }
        Player p = (Player) s;
		if(p.hasPermission("ablocklimit.admin")){		
            s.sendMessage(colorText("&aConfig Reloaded!"));
            reloadConfig();
		}else{
            s.sendMessage(colorText("&cNo Permission!"));
		}
		
		return true;
	}
	
	  public String colorText(String msg) {
	        return ChatColor.translateAlternateColorCodes('&', msg);
	    }
	
}
