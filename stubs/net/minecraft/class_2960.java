// Stand-in for Minecraft 1.16's Identifier (intermediary class_2960): "namespace:path".
package net.minecraft;

public class class_2960 {
	private final String id;

	public class_2960(String id) {
		// No default namespace or character check, unlike Minecraft's Identifier.
		this.id = id;
	}

	public class_2960(String namespace, String path) {
		this(namespace + ":" + path);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 && ((class_2960) o).id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
