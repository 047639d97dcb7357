// Stand-in for Minecraft 1.16's Tickable (intermediary class_3000).
package net.minecraft;

public interface class_3000 {
	void method_16896();
}
