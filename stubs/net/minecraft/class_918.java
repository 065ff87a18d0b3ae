// Stand-in for the game's item renderer.
package net.minecraft;

import java.util.List;

import org.joml.Vector3f;

public class class_918 {

	/**
	 * Adds one transformed corner (1,1,1) per quad and ignores the other arguments, where the game
	 * writes each quad's vertices.
	 */
	public static void method_62476(class_811 displayContext, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, int[] tints, List<class_777> quads, class_1921 layer, class_10444.class_10445 glint) {
		for (class_777 quad : quads) {
			vertexConsumers.vertices.add(matrices.transformPosition(new Vector3f(1, 1, 1)));
		}
	}
}
