package com.welnovel.mixin;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

import net.minecraft.class_4184;
import net.minecraft.class_761;
import net.minecraft.class_9909;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels both target methods of class_761 at their head on every call, so their bodies never run
 * and their arguments go unused.
 */
@Mixin(class_761.class)
public class WorldRendererMixin {

	@Inject(
			method = "method_62203",
			at = @At("HEAD"),
			cancellable = true
	)
	private void potato$noWeather(
			class_9909 frameGraphBuilder,
			GpuBufferSlice fog,
			CallbackInfo ci
	) {
		ci.cancel();
	}

	@Inject(
			method = "method_62200",
			at = @At("HEAD"),
			cancellable = true
	)
	private void potato$noSky(
			class_9909 frameGraphBuilder,
			class_4184 camera,
			GpuBufferSlice fog,
			CallbackInfo ci
	) {
		ci.cancel();
	}
}
