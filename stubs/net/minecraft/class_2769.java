// Stand-in for Minecraft 1.16's Property (intermediary class_2769): its values, the first the default.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2769<T extends Comparable<T>> {
	final List<T> values;

	@SafeVarargs
	public class_2769(T... values) {
		this.values = Arrays.asList(values);
	}
}
