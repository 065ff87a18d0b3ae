// Stand-in for the game's particle manager.
package net.minecraft;

public class class_702 {

	public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		return null;
	}

	public void method_3058(class_703 particle) {
	}
}
