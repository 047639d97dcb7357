// Stand-in for Minecraft 1.16's ServerWorld (intermediary class_3218): a game tick runs the due block ticks, then the block entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.Random;

public class class_3218 extends class_1937 {
	private final Random random = new Random();

	public void method_18765() {
		method_8397().advance((pos, block) -> {
			class_2680 state = method_8320(pos);
			if (state.method_27852(block)) block.method_9588(state, this, pos, random);
		});
		for (class_2586 entity : new ArrayList<>(blockEntities.values())) {
			if (entity instanceof class_3000) ((class_3000) entity).method_16896();
		}
	}
}
