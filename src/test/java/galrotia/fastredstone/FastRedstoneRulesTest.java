/*
 * Checks gate rules below the world: a bare block entity's change allowance, the sides a multi
 * diode takes power from, and where a powered diode's dust rises.
 */
package galrotia.fastredstone;

import static galrotia.fastredstone.Game.GATE;
import static galrotia.fastredstone.Game.OUTPUT;
import static org.junit.jupiter.api.Assertions.*;

import java.security.InvalidParameterException;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import galrotia.fastredstone.block.entity.SafeZeroTickBlockEntity;

class FastRedstoneRulesTest {
	@Test
	void allowanceIsSpentByChangesAloneAndRefilledByTheTick() {
		SafeZeroTickBlockEntity entity = new SafeZeroTickBlockEntity(null, 1);
		// Asking for the state it already has returns false and spends nothing.
		assertFalse(entity.updateState(false));
		assertTrue(entity.updateState(true));
		assertFalse(entity.updateState(false));
		assertTrue(entity.getPowered());
		entity.method_16896();
		assertTrue(entity.updateState(false));
		assertThrows(InvalidParameterException.class, () -> new SafeZeroTickBlockEntity(null, -1));
	}

	@Test
	void multiDiodeIgnoresItsFrontAndTakesPowerEmittedAtItsSide() {
		Game game = new Game("multi_diode");
		game.wire(OUTPUT, 15);
		assertFalse(game.powered());
		class_2338 side = GATE.method_10093(class_2350.field_11034);
		game.wire(side.method_10093(class_2350.field_11034), 0);
		// Facing east, this diode takes input from the wire east of it and outputs west, into the
		// multi diode's side.
		game.world.method_8652(side, FastRedstoneInit.DIODE.method_9564().method_11657(class_2312.field_11177, class_2350.field_11034), 3);
		game.wire(side.method_10093(class_2350.field_11034), 15);
		assertTrue(game.powered());
	}

	@Test
	void dustRisesOffCentreTowardTheFacing() {
		Game game = new Game("diode");
		game.wire(Game.INPUT, 15);
		Object[] dust = game.dust();
		assertEquals(0.5, (double) dust[1], 0.1);
		assertEquals(0.2, (double) dust[2], 0.1);
		// GATE sits at the origin and faces north by default, so the dust is 0.3125 off centre
		// toward north.
		assertEquals(0.5 - 0.3125, (double) dust[3], 0.1);
	}
}
