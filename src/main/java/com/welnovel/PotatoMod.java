/*
 * Rewrites the game directory's options.txt at client start so that a fixed set of settings
 * overrides whatever values the file held. POTATO_OPTIONS is built once when the class loads.
 * patchOptions reads the existing key:value lines, lays the fixed map over them and writes every
 * entry back. An IO failure leaves onInitializeClient as a RuntimeException.
 */
package com.welnovel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class PotatoMod implements ClientModInitializer {

	private static final Map<String, String> POTATO_OPTIONS = createPotatoOptions();

	private static Map<String, String> createPotatoOptions() {
		// LinkedHashMap keeps insertion order, so keys the file lacks are written in the order
		// listed here.
		Map<String, String> options = new LinkedHashMap<>();

		options.put("graphicsMode", "0");
		options.put("ao", "0");
		options.put("clouds", "0");
		options.put("particles", "2");
		options.put("entityShadows", "false");
		options.put("biomeBlendRadius", "0");
		options.put("mipmapLevels", "0");

		options.put("vsync", "false");
		options.put("maxFps", "260");

		options.put("screenEffectScale", "0.0");
		options.put("fovEffectScale", "0.0");
		options.put("darknessEffectScale", "0.0");
		options.put("glintSpeed", "0.0");
		options.put("glintStrength", "0.0");
		options.put("damageTiltStrength", "0.0");
		options.put("bobView", "false");
		options.put("chunkBuilderMode", "0");

		return options;
	}

	@Override
	public void onInitializeClient() {
		try {
			patchOptions();
		} catch (IOException e) {
			throw new RuntimeException("Potato Mode: failed to patch options.txt", e);
		}
	}

	// Merges the potato settings over the existing options.txt, keeping all other entries.
	private void patchOptions() throws IOException {
		Path optionsFile = FabricLoader.getInstance()
				.getGameDir()
				.resolve("options.txt");

		// Insertion order keeps existing keys at their place in the file; a later put on an
		// existing key changes only its value.
		Map<String, String> options = new LinkedHashMap<>();

		// With no file, the map holds only the fixed settings, and the write below creates the
		// file.
		if (Files.exists(optionsFile)) {
			for (String line : Files.readAllLines(optionsFile)) {
				// The split is at the first colon, so "key:a:b" gives key "key" and value "a:b".
				int separator = line.indexOf(':');

				// A line with no colon, or one that starts with a colon, is dropped and not
				// written back.
				if (separator > 0) {
					options.put(
							line.substring(0, separator),
							line.substring(separator + 1)
					);
				}
			}
		}

		// Runs after reading so the fixed values win over the file's own.
		options.putAll(POTATO_OPTIONS);

		StringBuilder out = new StringBuilder();

		for (Map.Entry<String, String> entry : options.entrySet()) {
			out.append(entry.getKey())
					.append(':')
					.append(entry.getValue())
					.append('\n');
		}

		Files.writeString(optionsFile, out.toString());
	}
}
