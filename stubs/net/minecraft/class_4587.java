// Stand-in for the game's matrix stack, on JOML.
package net.minecraft;

import org.joml.Matrix4fStack;

public class class_4587 extends Matrix4fStack {

	public class_4587() {
		// Depth 2 allows one push over the base, while the game's stack grows as needed.
		super(2);
	}

	public void method_22903() {
		pushMatrix();
	}

	public void method_22904(double x, double y, double z) {
		translate((float) x, (float) y, (float) z);
	}

	public void method_22905(float x, float y, float z) {
		scale(x, y, z);
	}

	public void method_22909() {
		popMatrix();
	}
}
