/*
 * A directional diode whose input is the sum of signals from three neighbours instead of one, with
 * its output flag kept in a multi-input block entity. method_9991 gathers power from the facing
 * neighbour and both side neighbours through getPowerFromBlock and caps the total at 16.
 * method_9998 then feeds the entity with whether input is present and updates the boolean property
 * only when the entity reports a change. Output goes only toward the facing while that boolean is
 * set, and connections are accepted on every side.
 */
package galrotia.fastredstone.block;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2457;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

import galrotia.fastredstone.block.entity.MultiInputSafeZeroTickBlockEntity;
import galrotia.fastredstone.block.entity.SafeZeroTickBlockEntity;
import galrotia.fastredstone.inter.SidedRedstoneConnections;

public class MultiDiodeBlock extends class_2312 implements class_2343, SidedRedstoneConnections {

	public MultiDiodeBlock(class_4970.class_2251 settings) {
		super(settings);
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
		// A position without a matching entity is skipped, which leaves the state untouched.
		if (world.method_8321(pos) instanceof SafeZeroTickBlockEntity) {
			SafeZeroTickBlockEntity be = (SafeZeroTickBlockEntity) world.method_8321(pos);
			if (be != null && be.updateState(hasPower)) {
				world.method_8652(pos, state.method_11657(field_10911, be.getPowered()), 2);
			}
		}
	}

	/**
	 * Same rule as the diode: output only while the boolean is set, and only toward the facing.
	 */
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
		if (!state.method_11654(field_10911)) {
			return 0;
		} else {
			return state.method_11654(field_11177) == dir ? this.method_9993(world, pos, state) : 0;
		}
	}

	// Sums the power from the back and both sides
	protected int method_9991(class_1937 world, class_2338 pos, class_2680 state) {
		class_2350 direction = state.method_11654(field_11177);
		// The first lookup is the facing neighbour itself, and the same direction used to find
		// that neighbour is passed along as the side to query.
		int accumulatedPower = getPowerFromBlock(world, pos.method_10093(direction), direction);
		direction = direction.method_10170();
		accumulatedPower += getPowerFromBlock(world, pos.method_10093(direction), direction);
		// Taking method_10153 of the rotated direction gives the side opposite the previous
		// lookup, so together the two side lookups cover both flanks.
		direction = direction.method_10153();
		accumulatedPower += getPowerFromBlock(world, pos.method_10093(direction), direction);
		// Example: back 15, one side 3 and the other side 0 sum to 18, which the cap reduces to
		// 16; with all three at 0 the result is 0.
		return Math.min(accumulatedPower, 16);
	}

	/**
	 * Returns the neighbour's emitted power directly once it reaches 15, skipping the block check.
	 * Below 15 it takes the larger of the emitted power and the block's class_2457.field_11432
	 * value when the block is class_2246.field_10091, or 0 for any other block. Example: emitted 0
	 * next to that block holding 7 gives 7.
	 */
	protected int getPowerFromBlock(class_1937 world, class_2338 pos, class_2350 direction) {
		int power = world.method_8499(pos, direction);
		if (power >= 15) {
			return power;
		} else {
			class_2680 blockState = world.method_8320(pos);
			return Math.max(power, blockState.method_27852(class_2246.field_10091) ? blockState.method_11654(class_2457.field_11432) : 0);
		}
	}

	// No delay: the block entity handles updates within the same tick
	protected int method_9992(class_2680 state) {
		return 0;
	}

	/**
	 * Scheduled ticks rerun the same evaluation.
	 */
	public void method_9588(class_2680 blockState, class_3218 serverWorld, class_2338 blockPos, Random random) {
		this.method_9998(serverWorld, blockPos, blockState);
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_1922 world) {
		// Uses the multi-input entity, the only entity type registered for this block.
		return new MultiInputSafeZeroTickBlockEntity();
	}

	/**
	 * Accepts any direction, including null, unlike the single-input blocks.
	 */
	@Override
	public boolean connectsTo(class_2680 state, @Nullable class_2350 dir) {
		return true;
	}

	/**
	 * Client-only particle shown while the boolean is set. It is jittered ±0.1 around a point 0.5
	 * into the block and 0.2 up, then shifted 5/16 along the facing's x and z components.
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
