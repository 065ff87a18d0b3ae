package com.welnovel.mixin;

import java.util.List;

import net.minecraft.class_10444;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_777;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the start and every return of method_62476 on class_918 and scales the model by
 * POTATO_SCALE on each axis. Contexts equal to field_4317, or for which method_29998 returns true,
 * are left unscaled. The start hook changes matrices and the end hook undoes that change. Both
 * hooks test the same predicate, so they either both act or both skip.
 */
@Mixin(class_918.class)
public class ItemRendererMixin {

	/**
	 * 0.0625 is 1/16, so each axis ends at a sixteenth of its size.
	 */
	private static final float POTATO_SCALE = 0.0625F;

	/**
	 * Reads only the argument, so both hooks get the same answer for a given call.
	 */
	private static boolean potato$shouldShrink(class_811 displayContext) {
		return displayContext != class_811.field_4317
				&& !displayContext.method_29998();
	}

	@Inject(
			method = "method_62476",
			at = @At("HEAD")
	)
	private static void potato$shrinkItemStart(
			class_811 displayContext,
			class_4587 matrices,
			class_4597 vertexConsumers,
			int light,
			int overlay,
			int[] tints,
			List<class_777> quads,
			class_1921 layer,
			class_10444.class_10445 glint,
			CallbackInfo ci
	) {
		// Leaving matrices untouched here is what lets the end hook skip its undo.
		if (!potato$shouldShrink(displayContext)) {
			return;
		}

		// Scale around the model's center; popped again in potato$shrinkItemEnd.
		matrices.method_22903();
		matrices.method_22904(0.5, 0.5, 0.5);
		matrices.method_22905(
				POTATO_SCALE,
				POTATO_SCALE,
				POTATO_SCALE
		);
		// Traced from the right, a coordinate of 1 becomes 0.5, then 0.03125, then 0.53125, while
		// 0.5 stays fixed.
		matrices.method_22904(-0.5, -0.5, -0.5);
	}

	@Inject(
			method = "method_62476",
			at = @At("RETURN")
	)
	private static void potato$shrinkItemEnd(
			class_811 displayContext,
			class_4587 matrices,
			class_4597 vertexConsumers,
			int light,
			int overlay,
			int[] tints,
			List<class_777> quads,
			class_1921 layer,
			class_10444.class_10445 glint,
			CallbackInfo ci
	) {
		if (!potato$shouldShrink(displayContext)) {
			return;
		}

		// Without this, the change from the start hook would stay on matrices for whatever is
		// drawn next.
		matrices.method_22909();
	}
}
