// Stand-in for Fabric Loader: a Java agent that reads fabric.mod.json, starts Mixin with a service of its own and weaves the game's classes as they load.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class LoaderAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<String, Object> PROPERTIES = new HashMap<>();
	public static final JsonObject MOD_JSON = readModJson();

	/**
	 * Fabric Loader starts the game through its own launcher and Knot class loader, not as a Java
	 * agent; here the JVM calls premain before main.
	 */
	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		System.setProperty("mixin.service", LoaderAgent.class.getName());
		MixinBootstrap.init();
		for (JsonElement config : MOD_JSON.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = ((LoaderAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> {
			// Only classes under net/minecraft/ are woven here, whereas Fabric Loader's class
			// loader hands every class it loads to Mixin.
			if (name == null || !name.startsWith("net/minecraft/")) return null;
			try {
				return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			} catch (Throwable failure) {
				// The JVM would load the class unwoven; stop instead, as the game does.
				failure.printStackTrace();
				Runtime.getRuntime().halt(1);
				return null;
			}
		});
	}

	private static JsonObject readModJson() {
		// Reads the single fabric.mod.json on the system class path, whereas Fabric Loader reads
		// one for every mod it finds.
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			return new JsonParser().parse(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public String getName() { return "FabricLoaderStandIn"; }
	@Override
	public boolean isValid() { return true; }
	@Override
	public IClassProvider getClassProvider() { return this; }
	@Override
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override
	public ITransformerProvider getTransformerProvider() { return null; }
	@Override
	public IClassTracker getClassTracker() { return null; }
	@Override
	public IMixinAuditTrail getAuditTrail() { return null; }
	@Override
	public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
	@Override
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	@Override
	public URL[] getClassPath() { return new URL[0]; }
	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null) throw new ClassNotFoundException(name);
		ClassNode node = new ClassNode();
		try (InputStream bytes = in) {
			new ClassReader(bytes).accept(node, readerFlags);
		}
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) { return new Key(name); }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) PROPERTIES.get(key.toString());
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key.toString(), value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key.toString(), defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = PROPERTIES.get(key.toString());
		return value != null ? value.toString() : defaultValue;
	}

	private static final class Key implements IPropertyKey {
		private final String name;

		Key(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
