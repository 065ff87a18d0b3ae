package com.welnovel.mixin;

import net.minecraft.class_2394;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cancels both target methods of class_702 at their head, so neither body ever runs.
 */
@Mixin(class_702.class)
public class ParticleManagerMixin {
	@Inject(
			method = "method_3056",
			at = @At("HEAD"),
			cancellable = true
	)
	private void potato$cancelParticle(
			class_2394 parameters,
			double x,
			double y,
			double z,
			double velocityX,
			double velocityY,
			double velocityZ,
			CallbackInfoReturnable<class_703> cir
	) {
		// On a cancellable callback, setting the value also cancels, so callers of method_3056
		// always get null.
		cir.setReturnValue(null);
	}

	@Inject(
			method = "method_3058",
			at = @At("HEAD"),
			cancellable = true
	)
	private void potato$cancelDirectParticle(
			class_703 particle,
			CallbackInfo ci
	) {
		// Skips the whole body, so the given class_703 is dropped.
		ci.cancel();
	}
}
