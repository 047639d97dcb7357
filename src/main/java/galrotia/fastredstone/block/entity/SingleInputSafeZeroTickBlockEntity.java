/*
 * Same powered-state limiter, but with a budget of one change per tick.
 */
package galrotia.fastredstone.block.entity;

import galrotia.fastredstone.FastRedstoneInit;

public class SingleInputSafeZeroTickBlockEntity extends SafeZeroTickBlockEntity {
	public SingleInputSafeZeroTickBlockEntity() {
		super(FastRedstoneInit.ONE_ZERO_TICK_BLOCK_ENTITY, 1);
	}

}
