/*
 * Checks the mod's effects through the stub game: options merged into options.txt on launch, items
 * shrunk only in the world context, and particles and the weather and sky passes suppressed.
 */
package com.welnovel;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

class PotatoModTest {

	@Test
	void mergesPotatoOptionsIntoOptionsTxt(@TempDir Path dir) throws Exception {
		Path options = dir.resolve("options.txt");
		Files.writeString(options, "ao:1\nlastServer:host:25565\nno colon\n");

		FabricLoader.launch(dir);

		List<String> lines = Files.readAllLines(options);
		// Existing keys keep their place and take the mod's value, a value holding its own colons
		// stays whole, and new keys follow.
		assertEquals(List.of("ao:0", "lastServer:host:25565", "graphicsMode:0", "clouds:0", "particles:2"), lines.subList(0, 5));
		// 18 is the 17 lines a fresh directory gets, ao among them, plus lastServer, so the line
		// without a colon is dropped.
		assertEquals(18, lines.size());

		FabricLoader.launch(dir.resolve("new"));

		assertEquals(17, Files.readAllLines(dir.resolve("new/options.txt")).size());
	}

	@Test
	void shrinksItemsOutsideTheGuiAndFirstPerson() {
		class_4587 matrices = new class_4587();
		class_4597 consumers = new class_4597();

		for (class_811 context : class_811.values()) {
			class_918.method_62476(context, matrices, consumers, 0, 0, null, List.of(new class_777()), null, null);
		}

		// Enum order is GUI, WORLD, FIRST_PERSON, and all three share one matrix stack, so a scale
		// left on it would also shrink the FIRST_PERSON corner.
		assertEquals(List.of(1.0F, 0.53125F, 1.0F), consumers.vertices.stream().map(vertex -> vertex.x).toList());
	}

	@Test
	void cancelsAllParticles() {
		class_702 particleManager = new class_702();

		assertNull(particleManager.method_3056(null, 0, 0, 0, 0, 0, 0));
		particleManager.method_3058(new class_703());
		assertEquals(List.of(), particleManager.particles);
	}

	@Test
	void skipsWeatherAndSky() {
		class_761 worldRenderer = new class_761();

		worldRenderer.method_62203(null, null);
		worldRenderer.method_62200(null, null, null);
		assertEquals(List.of(), worldRenderer.passes);
	}
}
