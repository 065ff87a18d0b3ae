// Stand-in for the game's start: launches the loader in game directory args[0], draws a frame, prints it.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {

	public static void main(String[] args) throws Exception {
		// Takes the game directory as bare args[0], unlike the game's Main, which parses named
		// options such as --gameDir.
		FabricLoader.launch(Path.of(args[0]));

		class_4587 matrices = new class_4587();
		class_4597 consumers = new class_4597();

		for (class_811 context : class_811.values()) {
			class_918.method_62476(context, matrices, consumers, 0, 0, null, List.of(new class_777()), null, null);
		}

		class_702 particleManager = new class_702();
		particleManager.method_3056(null, 0, 0, 0, 0, 0, 0);

		class_761 worldRenderer = new class_761();
		worldRenderer.method_62203(null, null);
		worldRenderer.method_62200(null, null, null);

		System.out.println("item corners: " + consumers.vertices.stream().map(vertex -> vertex.x).toList()
				+ "\nlive particles: " + particleManager.particles
				+ "\nworld passes: " + worldRenderer.passes);
	}
}
