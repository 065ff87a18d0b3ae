// Stand-in for the game's start: launches the loader with args[0] as the game directory.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Main {

	public static void main(String[] args) throws Exception {
		FabricLoader.launch(Path.of(args[0]));
	}
}
