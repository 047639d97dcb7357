package galrotia.fastredstone.block.entity;

import java.security.InvalidParameterException;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3000;

public class SafeZeroTickBlockEntity extends class_2586 implements class_3000 {
	private boolean isPowered = false;
	private int updatesRemaining = 0;
	private final int maxUpdatesPerTick;
	public SafeZeroTickBlockEntity(class_2591<? extends SafeZeroTickBlockEntity> type, int maxUpdatesPerTick) {
		super(type);
		// Zero is accepted, and then every call only schedules a tick.
		if (maxUpdatesPerTick < 0) throw new InvalidParameterException("updates per tick is invalid");
		this.maxUpdatesPerTick = maxUpdatesPerTick;
		this.updatesRemaining = maxUpdatesPerTick;
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		super.method_11007(tag);
		// Only Powered is saved. The budget is not, so a loaded entity starts with the full budget
		// set by the constructor.
		tag.method_10556("Powered", isPowered);
		return tag;
	}

	@Override
	public void method_11014(class_2680 state, class_2487 tag) {
		super.method_11014(state, tag);
		this.isPowered = tag.method_10577("Powered");
	}
	
	@Override
	public void method_16896() {
		// Refilling the budget here is what makes the limit per tick.
		updatesRemaining = maxUpdatesPerTick;
	}
	
	/**
	 * Updates the powered state, allowing only a limited number of changes per tick.
	 * When the limit is reached, a block tick is scheduled instead.
	 * @return true if the state changed, false if it was unchanged or the output was updated the max times this tick.
	 */
	public boolean updateState(boolean newState) {
		// With the budget spent, the change is dropped and a block tick is scheduled with delay 2.
		// isPowered keeps its old value.
		if (this.updatesRemaining <= 0) {
			if (field_11863 != null)
				field_11863.method_8397().method_8676(field_11867, field_11863.method_8320(method_11016()).method_26204(), 2);
			return false;
		}
		// An unchanged state costs no budget.
		if (this.isPowered == newState) return false;
		this.isPowered = newState;
		this.updatesRemaining--;
		return true;
	}
	
	public boolean getPowered() {
		return isPowered;
	}
}
