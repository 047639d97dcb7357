// Stand-in for Minecraft 1.16's Block (intermediary class_2248): its states, and the calls the game makes, doing nothing by default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_2248 extends class_4970 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		this.method_9515(builder);
		Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
		for (class_2769<?> property : builder.properties) values.put(property, property.values.get(0));
		// Builds a single state from each property's first value, whereas Minecraft's state
		// manager builds a state for every combination of values.
		this.field_10647 = new class_2689<>(new class_2680(this, values));
		this.method_9590(this.field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
	}

	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
	}

	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
		return 0;
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
	}
}
