/*
 * Block entity whose powered flag may change at most three times between tick resets.
 */
package galrotia.fastredstone.block.entity;

import galrotia.fastredstone.FastRedstoneInit;

public class MultiInputSafeZeroTickBlockEntity extends SafeZeroTickBlockEntity {
	public MultiInputSafeZeroTickBlockEntity() {
		super(FastRedstoneInit.TRIPLE_ZERO_TICK_BLOCK_ENTITY, 3);
	}

}
