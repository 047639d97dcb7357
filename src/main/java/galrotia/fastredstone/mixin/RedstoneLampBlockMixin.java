/*
 * Changes how a redstone lamp reacts to a neighbor update. At the point where the lamp would
 * schedule a delayed tick, its lit property is flipped right away.
 */
package galrotia.fastredstone.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2453;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2453.class)
public class RedstoneLampBlockMixin {

	/**
	 * Runs just before the schedule call, with the neighbor-update arguments.
	 */
	@Inject(
			at = @At(
				value = "INVOKE",
				target = "net/minecraft/world/TickScheduler.schedule(Lnet/minecraft/util/math/BlockPos;Ljava/lang/Object;I)V"
			),
			method = "neighborUpdate(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/Block;Lnet/minecraft/util/math/BlockPos;Z)V"
	)
	private void neighborUpdate(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 neighborPos, boolean moved, CallbackInfo ci) {
		// Flag 2 updates clients without notifying neighbors; since nothing is cancelled, the tick
		// is still scheduled afterwards.
		world.method_8652(pos, state.method_28493(class_2453.field_11413), 2);
	}
}
