// Stand-in for the Fabric loader: creates the game directory and runs the mod's client entrypoints.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;

public class FabricLoader {

	private static final FabricLoader INSTANCE = new FabricLoader();

	private Path gameDir;

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getGameDir() {
		return gameDir;
	}

	public static void launch(Path gameDir) throws Exception {
		INSTANCE.gameDir = Files.createDirectories(gameDir);

		for (JsonElement entrypoint : metadata().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString())
					.getConstructor()
					.newInstance()).onInitializeClient();
		}
	}

	static JsonObject metadata() throws Exception {
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}
}
