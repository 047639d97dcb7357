// Stand-in for Minecraft 1.16's World (intermediary class_1937): block states, block entities, power, particles and block ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
	private final Map<class_2338, class_2680> states = new HashMap<>();
	final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final class_1951<class_2248> blockTicks = new class_1951<>();
	// Each particle added, as {effect, x, y, z}, for the client's part to read.
	public final List<Object[]> particles = new ArrayList<>();

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	// Stores the state, makes the new block's block entity, and updates the six neighbours when anything changed.
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		states.put(pos, state);
		if (!old.method_27852(state.method_26204())) {
			blockEntities.remove(pos);
			class_2586 entity = state.method_26204() instanceof class_2343 ? ((class_2343) state.method_26204()).method_10123(this) : null;
			if (entity != null) {
				entity.field_11863 = this;
				entity.field_11867 = pos;
				blockEntities.put(pos, entity);
			}
		}
		if (old.equals(state)) return false;
		for (class_2350 dir : class_2350.values()) {
			class_2338 neighbour = pos.method_10093(dir);
			class_2680 there = method_8320(neighbour);
			there.method_26204().method_9612(there, this, neighbour, state.method_26204(), pos, false);
		}
		return true;
	}

	public int method_8499(class_2338 pos, class_2350 dir) {
		class_2680 state = method_8320(pos);
		return state.method_26204().method_9524(state, this, pos, dir);
	}

	public boolean method_8479(class_2338 pos) {
		for (class_2350 dir : class_2350.values()) {
			if (method_8499(pos.method_10093(dir), dir) > 0) return true;
		}
		return false;
	}

	public void method_8406(class_2390 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(new Object[]{effect, x, y, z});
	}

	public class_1951<class_2248> method_8397() {
		return blockTicks;
	}
}
