// Stand-in for Minecraft 1.16's Item (intermediary class_1792) and its Settings (class_1793).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1792 {
	@Nullable
	private final class_1761 group;

	public class_1792(class_1793 settings) {
		this.group = settings.group;
	}

	@Nullable
	public class_1761 method_7859() {
		return group;
	}

	public static class class_1793 {
		private class_1761 group;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}
	}
}
