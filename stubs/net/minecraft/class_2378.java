// Stand-in for Minecraft 1.16's Registry (intermediary class_2378): blocks, items and block-entity types by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2378<T> {
	public static final class_2378<class_2248> field_11146 = new class_2378<>();
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();
	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
		return method_10230(registry, new class_2960(id), entry);
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		return entry;
	}

	@Nullable
	public T method_10223(class_2960 id) {
		// An unknown id gives null here, whereas Minecraft's block and item registries give air
		// instead.
		return entries.get(id);
	}
}
