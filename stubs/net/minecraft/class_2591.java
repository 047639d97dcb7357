// Stand-in for Minecraft 1.16's BlockEntityType (intermediary class_2591) and its Builder (class_2592).
package net.minecraft;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
	private final List<class_2248> blocks;

	private class_2591(List<class_2248> blocks) {
		this.blocks = blocks;
	}

	public boolean method_20526(class_2248 block) {
		return blocks.contains(block);
	}

	public static final class class_2592<T extends class_2586> {
		private final List<class_2248> blocks;

		private class_2592(List<class_2248> blocks) {
			this.blocks = blocks;
		}

		public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> supplier, class_2248... blocks) {
			// The supplier is dropped, unlike Minecraft, which keeps it to create block entities.
			return new class_2592<>(Arrays.asList(blocks));
		}

		public class_2591<T> method_11034(Object dataType) {
			return new class_2591<>(blocks);
		}
	}
}
