// Stand-in for Minecraft 1.16's Property (intermediary class_2769): a name and its values, the first the default.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2769<T extends Comparable<T>> {
	private final String name;
	final List<T> values;

	@SafeVarargs
	public class_2769(String name, T... values) {
		this.name = name;
		this.values = Arrays.asList(values);
	}

	@Override
	public String toString() {
		return name;
	}
}
