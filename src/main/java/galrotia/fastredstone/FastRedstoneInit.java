/*
 * Registers three redstone gate blocks, their items and two block entity types with the game
 * registries, and sets a render layer for the inverter on the client. The block instances are
 * built when the class loads. The two block entity type fields stay null until onInitialize
 * assigns them, so nothing may read those fields before the common initializer has run. Each block
 * entity type is built from a constructor reference plus the blocks allowed to hold it: the
 * single-input entity serves both the inverter and the diode, and the multi-input entity serves
 * only the multi diode. Logging goes through a shared helper that prefixes every message with the
 * mod name.
 */
package galrotia.fastredstone;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import galrotia.fastredstone.block.DiodeBlock;
import galrotia.fastredstone.block.InstantInverterBlock;
import galrotia.fastredstone.block.MultiDiodeBlock;
import galrotia.fastredstone.block.entity.MultiInputSafeZeroTickBlockEntity;
import galrotia.fastredstone.block.entity.SingleInputSafeZeroTickBlockEntity;

public class FastRedstoneInit implements ModInitializer, ClientModInitializer {

	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MOD_ID = "fastredstone";
	public static final String MOD_NAME = "FastRedstone";

	/**
	 * Assigned once in onInitialize from the registry call, and null before then.
	 */
	public static class_2591<SingleInputSafeZeroTickBlockEntity> ONE_ZERO_TICK_BLOCK_ENTITY;
	public static class_2591<MultiInputSafeZeroTickBlockEntity> TRIPLE_ZERO_TICK_BLOCK_ENTITY;
	

	/**
	 * All three blocks are built with identical settings and differ only in class.
	 */
	public static final class_2248 INSTANT_INVERTER = 
		new InstantInverterBlock(
			class_4970.class_2251.method_9637(class_3614.field_15924).method_9618()
			.method_9626(class_2498.field_11547)
		);
	
	public static final class_2248 DIODE = 
		new DiodeBlock(
			class_4970.class_2251.method_9637(class_3614.field_15924).method_9618()
			.method_9626(class_2498.field_11547)
		);
	public static final class_2248 MULTI_DIODE = 
		new MultiDiodeBlock(
			class_4970.class_2251.method_9637(class_3614.field_15924).method_9618()
			.method_9626(class_2498.field_11547)
		);

	@Override
	public void onInitialize() {
		logInfo("Setting up extra redstone blocks!");

		class_2591<SingleInputSafeZeroTickBlockEntity> one = 
			class_2591.class_2592.method_20528(
				SingleInputSafeZeroTickBlockEntity::new, 
				INSTANT_INVERTER, 
				DIODE
			).method_11034(null);
		class_2591<MultiInputSafeZeroTickBlockEntity> three = 
			class_2591.class_2592.method_20528(
				MultiInputSafeZeroTickBlockEntity::new,
				MULTI_DIODE
			).method_11034(null);

		// These ids are written out as full strings, whereas registerBlock builds its ids from
		// MOD_ID, so both sets land in the same fastredstone namespace.
		ONE_ZERO_TICK_BLOCK_ENTITY 	  =   class_2378.method_10226(
											class_2378.field_11137, 
											"fastredstone:one_zero_ticker", 
											one
										);
		
		TRIPLE_ZERO_TICK_BLOCK_ENTITY =   class_2378.method_10226(
											class_2378.field_11137, 
											"fastredstone:triple_zero_ticker", 
											three
										);
		
		this.registerBlock(INSTANT_INVERTER, "instant_inverter");
		this.registerBlock(DIODE, "diode");
		this.registerBlock(MULTI_DIODE, "multi_diode");
	}

	/**
	 * Registers the block and a matching block item under one id, so calling this twice with the
	 * same name would register that id twice in each registry. Example: name "diode" gives
	 * fastredstone:diode for both the block and its item.
	 */
	protected void registerBlock(class_2248 block, String name){
		class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, name), block);
		class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, name),
  	            new class_1747(block, new class_1792.class_1793().method_7892(class_1761.field_7914)));
		
	}

	/**
	 * Prepends the mod name, so log(Level.INFO, "ready") writes "[FastRedstone] ready".
	 */
	public static void log(Level level, String message){
		LOGGER.log(level, "[" + MOD_NAME + "] " + message);
	}

	public static void logInfo(String message){
		log(Level.INFO, message);
	}

	public static void logDebug(String message){
		log(Level.DEBUG, message);
	}
	
	/**
	 * Only the inverter gets a custom render layer here; the other two blocks keep the default
	 * one.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.INSTANCE.putBlock(INSTANT_INVERTER, class_1921.method_23581());
	}
}
