/*
 * Checks the mod as the game would run it, each test on a fresh world from Game. It covers what
 * start logs and registers, which gate gets a render layer, and how each gate drives its lamp and
 * dust as its input wire changes. Game.start is called by the @BeforeAll hook and by every Game,
 * but it runs the entrypoints only the first time, so all tests share one set of registries and
 * one render-layer map. Time moves only through method_18765, so any assert made without it shows
 * what happens within one tick.
 */
package galrotia.fastredstone;

import static galrotia.fastredstone.Game.GATE;
import static galrotia.fastredstone.Game.INPUT;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import galrotia.fastredstone.block.entity.SafeZeroTickBlockEntity;
import galrotia.fastredstone.block.entity.SingleInputSafeZeroTickBlockEntity;

class FastRedstoneJobsTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	@Test
	void startLogsAndRegistersBlocksItemsAndBlockEntityTypes() {
		// LOG only gets lines logged after start adds its appender, so this line must come from
		// the entrypoints.
		assertTrue(Game.LOG.toString().contains("[FastRedstone] Setting up extra redstone blocks!"));
		class_2248[] blocks = {FastRedstoneInit.INSTANT_INVERTER, FastRedstoneInit.DIODE, FastRedstoneInit.MULTI_DIODE};
		String[] names = {"instant_inverter", "diode", "multi_diode"};
		for (int i = 0; i < blocks.length; i++) {
			assertSame(blocks[i], Game.block(names[i]));
			// Each block's item uses the same id, and it must be a block item for that block,
			// shown in the redstone tab.
			class_1792 item = class_2378.field_11142.method_10223(new class_2960("fastredstone", names[i]));
			assertSame(blocks[i], ((class_1747) item).method_7711());
			assertSame(class_1761.field_7914, item.method_7859());
		}
		class_2591<?> one = class_2378.field_11137.method_10223(new class_2960("fastredstone:one_zero_ticker"));
		class_2591<?> three = class_2378.field_11137.method_10223(new class_2960("fastredstone:triple_zero_ticker"));
		assertTrue(one.method_20526(FastRedstoneInit.INSTANT_INVERTER) && one.method_20526(FastRedstoneInit.DIODE));
		assertTrue(three.method_20526(FastRedstoneInit.MULTI_DIODE));
		// Placing a gate makes its block entity at once, so the entity's type shows which type the
		// block hands out.
		assertSame(one, new Game("diode").world.method_8321(GATE).method_11017());
		assertSame(three, new Game("multi_diode").world.method_8321(GATE).method_11017());
	}

	@Test
	void clientStartPutsOnlyTheInverterInTheCutoutLayer() {
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(FastRedstoneInit.INSTANT_INVERTER));
		assertNull(BlockRenderLayerMap.INSTANCE.layers.get(FastRedstoneInit.DIODE));
		assertNull(BlockRenderLayerMap.INSTANCE.layers.get(FastRedstoneInit.MULTI_DIODE));
	}

	@Test
	void diodeFollowsItsInputInTheSameTickWithDustWhilePowered() {
		Game game = new Game("diode");
		game.wire(INPUT, 15);
		assertTrue(game.powered() && game.lit());
		assertNotNull(game.dust());
		// A tick between the two changes refills the allowance, so turning off is not held back.
		game.world.method_18765();
		game.wire(INPUT, 0);
		assertFalse(game.powered() || game.lit());
		assertNull(game.dust());
	}

	@Test
	void inverterPowersItsFrontWithDustOnlyWhileItsInputIsOff() {
		Game game = new Game("instant_inverter");
		// With its input wire left at 0 by Game, the inverter is on from the start.
		assertTrue(game.lit());
		assertNotNull(game.dust());
		game.wire(INPUT, 15);
		assertFalse(game.lit());
		assertNull(game.dust());
	}

	@Test
	void multiDiodeTurnsOnAtOnceFromItsBackOrEitherSide() {
		for (class_2350 side : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11039}) {
			Game game = new Game("multi_diode");
			game.wire(GATE.method_10093(side), 15);
			assertTrue(game.powered() && game.lit(), side.name());
		}
	}

	@Test
	void aChangeOverTheTicksAllowanceWaitsForTheBlockTickTwoTicksLater() {
		Game diode = new Game("diode");
		diode.wire(INPUT, 15);
		// A second change in the same tick is held: the gate stays on through one tick and goes
		// off only on the second.
		diode.wire(INPUT, 0);
		assertTrue(diode.powered());
		diode.world.method_18765();
		assertTrue(diode.powered());
		diode.world.method_18765();
		assertFalse(diode.powered());

		Game multi = new Game("multi_diode");
		StringBuilder seen = new StringBuilder();
		// There is no tick between the four changes, so 1011 means on, off, on, and then the
		// fourth change held: three changes for the multi diode, against one for the diode.
		for (int power : new int[]{15, 0, 15, 0}) {
			multi.wire(INPUT, power);
			seen.append(multi.powered() ? 1 : 0);
		}
		assertEquals("1011", seen.toString());
	}

	@Test
	void poweredIsSavedAndLoaded() {
		Game game = new Game("diode");
		game.wire(INPUT, 15);
		class_2487 tag = game.world.method_8321(GATE).method_11007(new class_2487());
		SafeZeroTickBlockEntity loaded = new SingleInputSafeZeroTickBlockEntity();
		loaded.method_11014(game.world.method_8320(GATE), tag);
		assertTrue(loaded.getPowered());
	}

	@Test
	void wireConnectsToGatesAtFrontAndBackAndToMultiDiodesOnEverySide() {
		for (class_2248 gate : new class_2248[]{FastRedstoneInit.DIODE, FastRedstoneInit.INSTANT_INVERTER}) {
			// Facing east puts the front and back to east and west; north is a side, and null is
			// no direction.
			class_2680 eastward = gate.method_9564().method_11657(class_2312.field_11177, class_2350.field_11034);
			assertTrue(class_2457.method_10482(eastward, class_2350.field_11034) && class_2457.method_10482(eastward, class_2350.field_11039));
			assertFalse(class_2457.method_10482(eastward, class_2350.field_11043) || class_2457.method_10482(eastward, null));
		}
		assertTrue(class_2457.method_10482(FastRedstoneInit.MULTI_DIODE.method_9564(), class_2350.field_11034));
		assertTrue(class_2457.method_10482(FastRedstoneInit.MULTI_DIODE.method_9564(), null));
		assertTrue(class_2457.method_10482(class_2246.field_10091.method_9564(), class_2350.field_11043));
		assertFalse(class_2457.method_10482(Game.LAMP.method_9564(), class_2350.field_11043));
	}

	@Test
	void lampThatLosesItsPowerGoesOutInTheSameTick() {
		class_3218 world = new class_3218();
		class_2680 lit = Game.LAMP.method_9564().method_11657(class_2453.field_11413, true);
		world.method_8652(GATE, lit, 3);
		// A neighbour update from INPUT as if air had come there, while nothing around GATE gives
		// power.
		Game.LAMP.method_9612(lit, world, GATE, class_2246.field_10124, INPUT, false);
		assertFalse(world.method_8320(GATE).method_11654(class_2453.field_11413));
		for (int tick = 0; tick < 5; tick++) world.method_18765();
		assertFalse(world.method_8320(GATE).method_11654(class_2453.field_11413));
	}
}
