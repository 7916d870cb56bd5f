// Stand-in for Bukkit's BlockState: a placed block.
package org.bukkit.block;
import lombok.*;
import org.bukkit.*;
@Getter @AllArgsConstructor
public class BlockState implements Block {
	Material type;
	Location location;
}
