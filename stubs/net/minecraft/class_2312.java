// Stand-in for Minecraft 1.16's AbstractRedstoneGateBlock (intermediary class_2312): input at pos.offset(facing), output toward facing.opposite.
package net.minecraft;

public abstract class class_2312 extends class_2248 {
	public static final class_2769<class_2350> field_11177 = new class_2769<>(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
	public static final class_2769<Boolean> field_10911 = new class_2769<>(false, true);

	protected class_2312(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		this.method_9998(world, pos, state);
	}

	protected abstract void method_9998(class_1937 world, class_2338 pos, class_2680 state);

	protected boolean method_9990(class_1937 world, class_2338 pos, class_2680 state) {
		return this.method_9991(world, pos, state) > 0;
	}

	// What the input block emits toward this gate, or its POWER when it is a wire.
	protected int method_9991(class_1937 world, class_2338 pos, class_2680 state) {
		class_2350 facing = state.method_11654(field_11177);
		class_2338 input = pos.method_10093(facing);
		class_2680 there = world.method_8320(input);
		int wirePower = there.method_27852(class_2246.field_10091) ? there.method_11654(class_2457.field_11432) : 0;
		return Math.max(world.method_8499(input, facing), wirePower);
	}

	protected int method_9993(class_1922 world, class_2338 pos, class_2680 state) {
		return 15;
	}
}
