// Stand-in for Minecraft 1.16's BlockPos (intermediary class_2338).
package net.minecraft;

public class class_2338 {
	private final int x, y, z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }

	public class_2338 method_10093(class_2350 dir) {
		return new class_2338(x + dir.method_10148(), y + dir.method_10164(), z + dir.method_10165());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 && ((class_2338) o).x == x && ((class_2338) o).y == y && ((class_2338) o).z == z;
	}

	@Override
	public int hashCode() {
		// Minecraft's Vec3i mixes the coordinates in another order; only placement within a hash
		// table differs.
		return (x * 31 + y) * 31 + z;
	}
}
