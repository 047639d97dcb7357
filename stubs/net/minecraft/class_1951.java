// Stand-in for Minecraft 1.16's TickScheduler (intermediary class_1951): keeps block ticks until they fall due.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class class_1951<T> {
	private final List<Tick<T>> ticks = new ArrayList<>();
	private long time;

	public void method_8676(class_2338 pos, T object, int delay) {
		ticks.add(new Tick<>(pos, object, time + delay));
	}

	// Moves on one game tick and runs the ticks now due, in the order they were scheduled.
	void advance(BiConsumer<class_2338, T> action) {
		time++;
		List<Tick<T>> due = new ArrayList<>();
		ticks.removeIf(tick -> tick.due <= time && due.add(tick));
		due.forEach(tick -> action.accept(tick.pos, tick.object));
	}

	private static final class Tick<T> {
		final class_2338 pos;
		final T object;
		final long due;

		Tick(class_2338 pos, T object, long due) {
			this.pos = pos;
			this.object = object;
			this.due = due;
		}
	}
}
