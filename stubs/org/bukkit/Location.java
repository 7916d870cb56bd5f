// Stand-in for Bukkit's Location: a block's x and z.
package org.bukkit;
import lombok.*;
@Getter @AllArgsConstructor
public class Location {
	int blockX, blockZ;
}
