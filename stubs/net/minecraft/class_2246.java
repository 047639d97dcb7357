// Stand-in for Minecraft 1.16's Blocks (intermediary class_2246): air and the redstone wire.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15924));
	public static final class_2248 field_10091 = new class_2457(class_4970.class_2251.method_9637(class_3614.field_15924));
}
