// Stand-in for Minecraft 1.16's ItemGroup (intermediary class_1761): the redstone tab.
package net.minecraft;

public class class_1761 {
	public static final class_1761 field_7914 = new class_1761();
}
