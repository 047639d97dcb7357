// Stand-in for Minecraft 1.16's RedstoneLampBlock (intermediary class_2453): lights at once, goes out 4 ticks after it loses power.
package net.minecraft;

import java.util.Random;

public class class_2453 extends class_2248 {
	public static final class_2769<Boolean> field_11413 = new class_2769<>(false, true);

	public class_2453(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11413);
	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		boolean lit = state.method_11654(field_11413);
		// Unlike Minecraft, this stub does not skip the client side, so the lamp reacts in any
		// world.
		if (lit != world.method_8479(pos)) {
			if (lit) {
				world.method_8397().method_8676(pos, this, 4);
			} else {
				world.method_8652(pos, state.method_28493(field_11413), 2);
			}
		}
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		if (state.method_11654(field_11413) && !world.method_8479(pos)) {
			world.method_8652(pos, state.method_28493(field_11413), 2);
		}
	}
}
