// Stand-in for the Fabric loader: the system class loader, weaving with Mixin, and the entrypoint runner.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import net.fabricmc.api.ClientModInitializer;

public class FabricLoader extends ClassLoader {

	private static Path gameDir;

	private IMixinTransformer transformer;

	public FabricLoader(ClassLoader parent) {
		super(parent);
	}

	/**
	 * Fabric returns its loader singleton, but this casts the system class loader, so the JVM must
	 * name this class in java.system.class.loader.
	 */
	public static FabricLoader getInstance() {
		return (FabricLoader) getSystemClassLoader();
	}

	public Path getGameDir() {
		return gameDir;
	}

	public static void launch(Path dir) throws Exception {
		gameDir = Files.createDirectories(dir);

		// Each client entry must be a plain class name with a no-argument constructor; Fabric also
		// accepts objects naming a language adapter, which getAsString rejects here.
		for (JsonElement entrypoint : metadata().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) getInstance().loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	private static JsonObject metadata() throws IOException {
		try (Reader reader = new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}

	// Child first, but for the JDK, Mixin and the loader.
	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null || findLoadedClass(name) != null
					|| name.matches("(javax?|jdk|sun|org\\.(spongepowered|objectweb)|com\\.google|net\\.fabricmc)\\..*")) {
				return super.loadClass(name, resolve);
			}

			if (transformer == null) {
				transformer = Service.startMixin();
			}

			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

		static IMixinTransformer startMixin() throws IOException {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);

			for (JsonElement config : metadata().getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}

			return ((Service) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		public String getName() {
			return "FabricLoader";
		}

		public boolean isValid() {
			return true;
		}

		public MixinEnvironment.Phase getInitialPhase() {
			return MixinEnvironment.Phase.DEFAULT;
		}

		public IClassProvider getClassProvider() {
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getSystemResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws IOException {
			return getClassNode(name, true);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
			return getClassNode(name, runTransformers, 0);
		}

		/**
		 * runTransformers is ignored, so the bytes are always read untransformed from the system
		 * class path.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new IPropertyKey() {
			};
		}

		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		public void setProperty(IPropertyKey key, Object value) {
			PROPERTIES.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) PROPERTIES.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return getProperty(key, defaultValue);
		}
	}
}
