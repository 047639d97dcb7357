// Stand-in for Minecraft 1.16's DustParticleEffect (intermediary class_2390): red dust.
package net.minecraft;

public class class_2390 {
	public static final class_2390 field_11188 = new class_2390();
}
