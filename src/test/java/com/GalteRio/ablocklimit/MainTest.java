/*
 * Plays scripted lines through the stub server and checks the plugin's effect: how many placements
 * it lets through, that a reload from bob has no effect while one from the console does, and that
 * it disables itself when Vault is absent.
 */
package com.GalteRio.ablocklimit;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	Bukkit s = Bukkit.example();
	/**
	 * Counts the blocks the script adds, so a placement the plugin cancels counts zero.
	 */
	int placed(String... lines){ int n = s.blocks.size(); for (String l : lines) s.run(l); return s.blocks.size() - n; }
	@Test public void limitsPlacing(){
		assertEquals(1, placed("alice perm ablocklimit.HOPPER.1", "bob place HOPPER 1 1", "bob place HOPPER 2 2"));
		assertEquals(2, placed("carol place HOPPER 3 3", "bob place CHEST 4 4"));
	}
	@Test public void onlyConsoleOrAdminReloads(){
		s.plugin.getConfig().set("limits.HOPPER", 0);
		assertEquals(0, placed("bob ablocklimit", "bob place HOPPER 1 1"));
		assertEquals(1, placed("console ablocklimit", "bob place HOPPER 1 1"));
	}
	@Test public void disablesWithoutVault(){
		s.plugins.remove("Vault");
		new Main().onEnable();
		assertNull(s.plugin);
	}
}
