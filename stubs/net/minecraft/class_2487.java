// Stand-in for Minecraft 1.16's CompoundTag (intermediary class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	/**
	 * Stores booleans only, unlike Minecraft's tag of many types.
	 */
	private final Map<String, Boolean> booleans = new HashMap<>();

	public void method_10556(String key, boolean value) {
		booleans.put(key, value);
	}

	public boolean method_10577(String key) {
		return booleans.getOrDefault(key, false);
	}
}
