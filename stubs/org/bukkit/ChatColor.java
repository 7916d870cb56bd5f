// Stand-in for Bukkit's ChatColor.
package org.bukkit;
public class ChatColor {
	/**
	 * Swaps every c, unlike Bukkit, which needs a color code after it.
	 */
	public static String translateAlternateColorCodes(char c, String s){ return s.replace(c, '\u00a7'); }
}
