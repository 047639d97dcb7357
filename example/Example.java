/*
 * Starts the mod through its entrypoints, places both gates in one shared world, then for wire
 * power 15 and then 0 prints each gate's POWERED and its lamp's LIT, once right after the wire
 * change and once after a world tick. The entrypoints must run first, because place looks each
 * gate up by its id in the block registry.
 */
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

// Does the game's part: starts the mod, then powers and unpowers a wire behind a diode and one behind an instant inverter.
public class Example {
	private static final class_3218 WORLD = new class_3218();
	private static final class_2248 LAMP = new class_2453(class_4970.class_2251.method_9637(class_3614.field_15924));

	public static void main(String[] args) {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		class_2338 diode = place("diode", 0);
		class_2338 inverter = place("instant_inverter", 4);
		for (int power : new int[]{15, 0}) {
			wire(diode, power);
			wire(inverter, power);
			show("wires at POWER " + power, diode, inverter);
			WORLD.method_18765();
			show("  after a world tick", diode, inverter);
		}
	}

	// A gate faces north: its wire stands at z - 1, its lamp at z + 1.
	private static class_2338 place(String name, int x) {
		class_2338 gate = new class_2338(x, 0, 0);
		// The lamp and the unpowered wire go in before the gate, so the gate arrives with its
		// output and input already set.
		WORLD.method_8652(gate.method_10093(class_2350.field_11035), LAMP.method_9564(), 3);
		wire(gate, 0);
		WORLD.method_8652(gate, class_2378.field_11146.method_10223(new class_2960("fastredstone", name)).method_9564(), 3);
		return gate;
	}

	private static void wire(class_2338 gate, int power) {
		// Setting a new power makes the world update the wire's neighbours, the gate among them;
		// setting the same power again changes nothing.
		WORLD.method_8652(gate.method_10093(class_2350.field_11043), class_2246.field_10091.method_9564().method_11657(class_2457.field_11432, power), 3);
	}

	private static void show(String step, class_2338 diode, class_2338 inverter) {
		// Left-aligned widths keep the columns lined up, and five fits false.
		System.out.printf("%-22s diode POWERED=%-5s lamp LIT=%-5s | inverter POWERED=%-5s lamp LIT=%s%n", step,
				WORLD.method_8320(diode).method_11654(class_2312.field_10911), lit(diode),
				WORLD.method_8320(inverter).method_11654(class_2312.field_10911), lit(inverter));
	}

	private static boolean lit(class_2338 gate) {
		return WORLD.method_8320(gate.method_10093(class_2350.field_11035)).method_11654(class_2453.field_11413);
	}
}
