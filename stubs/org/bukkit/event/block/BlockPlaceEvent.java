// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;
import lombok.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
@Getter @RequiredArgsConstructor
public class BlockPlaceEvent {
	final Player player;
	final Block blockPlaced;
	@Setter boolean cancelled;
}
