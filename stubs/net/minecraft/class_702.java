// Stand-in for the game's particle manager.
package net.minecraft;

import java.util.*;

public class class_702 {

	public final List<class_703> particles = new ArrayList<>();

	/**
	 * Ignores every argument and always adds a new particle, where the game builds one from the
	 * parameters and may return null.
	 */
	public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_703 particle = new class_703();
		method_3058(particle);
		return particle;
	}

	public void method_3058(class_703 particle) {
		particles.add(particle);
	}
}
