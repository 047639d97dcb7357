package galrotia.fastredstone.inter;

import net.minecraft.class_2350;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public interface SidedRedstoneConnections {
	/*
	  @return true if this block connects to direction [dir] in the state [state]
	 */
	public default boolean connectsTo(class_2680 state, @Nullable class_2350 dir) {
		// By default every direction is refused, including a null one.
		return false;
	}
}
