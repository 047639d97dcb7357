/*
 * A directional gate block that passes its input straight through with no added delay, keeping its
 * output flag in a single-input block entity. When the block re-evaluates, method_9998 reads
 * whether it has input and hands that to the entity's updateState. It writes the boolean property
 * back from getPowered only when updateState reports a change. Output, connection checks and
 * particles all depend on the facing property and that boolean.
 */
package galrotia.fastredstone.block;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

import galrotia.fastredstone.block.entity.SafeZeroTickBlockEntity;
import galrotia.fastredstone.block.entity.SingleInputSafeZeroTickBlockEntity;
import galrotia.fastredstone.inter.SidedRedstoneConnections;

public class DiodeBlock extends class_2312 implements class_2343, SidedRedstoneConnections {

	public DiodeBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default state faces class_2350.field_11043 with the boolean off; method_9515 must
		// declare both properties, or these setters would have nothing to set.
		this.method_9590(this.field_10647
				.method_11664()
				.method_11657(field_11177, class_2350.field_11043)
				.method_11657(field_10911, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, field_10911);
	}

	@Override
	protected void method_9998(class_1937 world, class_2338 pos, class_2680 state) {
		boolean hasPower = this.method_9990(world, pos, state);
		// Because of the instanceof check, a position without the matching entity is left
		// unchanged instead of failing on the cast.
		if (world.method_8321(pos) instanceof SafeZeroTickBlockEntity) {
			SafeZeroTickBlockEntity be = (SafeZeroTickBlockEntity) world.method_8321(pos);
			if (be != null && be.updateState(hasPower)) {
				world.method_8652(pos, state.method_11657(field_10911, be.getPowered()), 2);
			}
		}
	}

	/**
	 * Emits only while the boolean is set and only when the queried side equals the facing; every
	 * other side reads 0.
	 */
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
		if (!state.method_11654(field_10911)) {
			return 0;
		} else {
			return state.method_11654(field_11177) == dir ? this.method_9993(world, pos, state) : 0;
		}
	}

	// No delay: the block entity handles updates within the same tick
	protected int method_9992(class_2680 state) {
		return 0;
	}

	/**
	 * A scheduled tick simply reruns the evaluation above, so both paths share one code path.
	 */
	public void method_9588(class_2680 blockState, class_3218 serverWorld, class_2338 blockPos, Random random) {
		this.method_9998(serverWorld, blockPos, blockState);
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_1922 world) {
		return new SingleInputSafeZeroTickBlockEntity();
	}
	
	/**
	 * True for the facing and its method_10153 counterpart, so the block connects on the front and
	 * back only.
	 */
	@Override
	public boolean connectsTo(class_2680 state, @Nullable class_2350 dir) {
		return state.method_11654(field_11177) == dir || state.method_11654(field_11177).method_10153() == dir;
	}

	/**
	 * Client-only particle shown while powered. Its position jitters by up to ±0.1 around a point
	 * 0.5 into the block and 0.2 up, then shifts 5/16 (0.3125) along the facing's x and z
	 * components.
	 */
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		if (state.method_11654(field_10911)) {
			class_2350 direction = state.method_11654(field_11177);
			double x = pos.method_10263() + 0.5D + (random.nextDouble() - 0.5D) * 0.2D;
			double y = pos.method_10264() + 0.2D + (random.nextDouble() - 0.5D) * 0.2D;
			double z = pos.method_10260() + 0.5D + (random.nextDouble() - 0.5D) * 0.2D;
			float offset = 5.0F / 16.0F;
			double offsetX = offset * direction.method_10148();
			double offsetZ = offset * direction.method_10165();
			world.method_8406(class_2390.field_11188, x + offsetX, y, z + offsetZ, 0.0D, 0.0D, 0.0D);
		}
	}
}
