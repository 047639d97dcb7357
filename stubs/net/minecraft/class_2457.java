// Stand-in for Minecraft 1.16's RedstoneWireBlock (intermediary class_2457): POWER is set by whoever places the wire.
package net.minecraft;

import java.util.stream.IntStream;

import org.jetbrains.annotations.Nullable;

public class class_2457 extends class_2248 {
	public static final class_2769<Integer> field_11432 = new class_2769<>(IntStream.rangeClosed(0, 15).boxed().toArray(Integer[]::new));

	public class_2457(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11432);
	}

	// Whether a wire links up with the block in this state: here only another wire does.
	public static boolean method_10482(class_2680 state, @Nullable class_2350 dir) {
		return state.method_27852(class_2246.field_10091);
	}
}
