// Stand-in for ASkyBlock's Island.
package com.wasteofplastic.askyblock;
import java.util.*;
import lombok.*;
@Getter @AllArgsConstructor
public class Island {
	UUID owner;
	List<UUID> members;
	int minProtectedX, minProtectedZ, protectionSize;
}
