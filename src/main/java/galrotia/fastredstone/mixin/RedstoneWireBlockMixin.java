/*
 * Lets blocks implementing SidedRedstoneConnections answer the wire's connection test for their
 * own state and side, instead of the wire's built-in logic.
 */
package galrotia.fastredstone.mixin;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2457;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import galrotia.fastredstone.inter.SidedRedstoneConnections;

@Mixin(class_2457.class)
public class RedstoneWireBlockMixin extends class_2248 {

	/**
	 * Present only to satisfy the superclass.
	 */
	public RedstoneWireBlockMixin(class_4970.class_2251 settings) {
		super(settings);
	}
	
	
	/**
	 * Setting a return value at the head cancels the wire's original check; other blocks fall
	 * through to it.
	 */
	@Inject(at = @At("HEAD"), cancellable = true,	method = "connectsTo(Lnet/minecraft/block/BlockState;Lnet/minecraft/util/math/Direction;)Z")
	private static void connectsToInterface(class_2680 state, @Nullable class_2350 dir, CallbackInfoReturnable<Boolean> cir) {
		if (state.method_26204() instanceof SidedRedstoneConnections) {
			class_2350 rsDir = null;
			// The direction is flipped to the block's side, so a wire testing north asks the block
			// about south; null stays null.
			if (dir != null) rsDir = dir.method_10153();
			cir.setReturnValue(((SidedRedstoneConnections) state.method_26204()).connectsTo(state, rsDir));
		}
	}
}
