package com.welnovel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.loader.api.FabricLoader;

class PotatoModTest {

	@Test
	void mergesPotatoOptionsIntoOptionsTxt(@TempDir Path dir) throws Exception {
		Path options = dir.resolve("options.txt");
		Files.writeString(options, "ao:1\nlastServer:localhost:25565\nno colon\n");

		FabricLoader.launch(dir);

		List<String> lines = Files.readAllLines(options);
		assertEquals(List.of("ao:0", "lastServer:localhost:25565", "graphicsMode:0", "clouds:0", "particles:2"), lines.subList(0, 5));
		assertEquals("chunkBuilderMode:0", lines.get(17));
		assertEquals(18, lines.size());

		FabricLoader.launch(dir.resolve("new"));

		assertEquals(17, Files.readAllLines(dir.resolve("new/options.txt")).size());
	}
}
