// Stand-in for Minecraft 1.16's BlockState (intermediary class_2680): a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		// Unlike Minecraft, which throws, no check that the block has the property or allows the
		// value.
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
		List<T> all = property.values;
		return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2680 && ((class_2680) o).block == block && ((class_2680) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
