// Stand-in for Bukkit's Chunk.
package org.bukkit;
import org.bukkit.block.BlockState;
public interface Chunk { BlockState[] getTileEntities(); }
