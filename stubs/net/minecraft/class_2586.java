// Stand-in for Minecraft 1.16's BlockEntity (intermediary class_2586).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2586 {
	private final class_2591<?> type;
	@Nullable
	protected class_1937 field_11863;
	protected class_2338 field_11867;

	public class_2586(class_2591<?> type) {
		this.type = type;
	}

	public class_2591<?> method_11017() {
		return type;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public class_2487 method_11007(class_2487 tag) {
		// Returns the tag untouched; Minecraft also writes the id and position.
		return tag;
	}

	public void method_11014(class_2680 state, class_2487 tag) {
	}
}
