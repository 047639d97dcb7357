package galrotia.fastredstone;

import java.io.StringWriter;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.WriterAppender;

/**
 * Does the game's part for the tests: starts the mod through the loader stand-in's entrypoints
 * once, and lays out a gate facing north, with a wire behind it and a lamp in front.
 */
final class Game {
	static final StringWriter LOG = new StringWriter();
	static final class_2338 GATE = new class_2338(0, 0, 0);
	static final class_2338 INPUT = GATE.method_10093(class_2350.field_11043);
	static final class_2338 OUTPUT = GATE.method_10093(class_2350.field_11035);
	static final class_2248 LAMP = new class_2453(class_4970.class_2251.method_9637(class_3614.field_15924));
	private static boolean started;

	final class_3218 world = new class_3218();

	static synchronized void start() {
		if (started) return;
		started = true;
		LoggerContext context = LoggerContext.getContext(false);
		WriterAppender log = WriterAppender.newBuilder().setName("test").setTarget(LOG).build();
		log.start();
		context.getConfiguration().getRootLogger().addAppender(log, null, null);
		context.updateLoggers();
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	static class_2248 block(String name) {
		return class_2378.field_11146.method_10223(new class_2960(FastRedstoneInit.MOD_ID, name));
	}

	Game(String gate) {
		start();
		world.method_8652(OUTPUT, LAMP.method_9564(), 3);
		wire(INPUT, 0);
		world.method_8652(GATE, block(gate).method_9564(), 3);
	}

	void wire(class_2338 pos, int power) {
		world.method_8652(pos, class_2246.field_10091.method_9564().method_11657(class_2457.field_11432, power), 3);
	}

	boolean powered() {
		return world.method_8320(GATE).method_11654(class_2312.field_10911);
	}

	boolean lit() {
		return world.method_8320(OUTPUT).method_11654(class_2453.field_11413);
	}

	// Runs the gate's display tick; the red dust it adds, as {effect, x, y, z}, or null.
	Object[] dust() {
		world.particles.clear();
		class_2680 state = world.method_8320(GATE);
		state.method_26204().method_9496(state, world, GATE, new Random());
		return world.particles.isEmpty() || world.particles.get(0)[0] != class_2390.field_11188 ? null : world.particles.get(0);
	}
}
