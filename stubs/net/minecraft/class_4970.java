// Stand-in for Minecraft 1.16's AbstractBlock (intermediary class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
	public class_4970(class_2251 settings) {
	}

	public static class class_2251 {
		public static class_2251 method_9637(class_3614 material) {
			return new class_2251();
		}

		public class_2251 method_9618() {
			return this;
		}

		public class_2251 method_9626(class_2498 sounds) {
			return this;
		}
	}
}
