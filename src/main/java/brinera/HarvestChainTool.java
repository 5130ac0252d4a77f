/*
 * Registers one tool item when the mod initializes, then adds it to a creative item group. The
 * registry key is built first and stamped into the item settings before the item is constructed.
 * The same key is then used to register it. The registered instance is kept in a static field that
 * the item-group listener reads when entries are added.
 */
package brinera;

import brinera.item.HarvestChainToolItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HarvestChainTool implements ModInitializer {
	/**
	 * Serves as the logger name and as the namespace of the item identifier. The tooltip
	 * translation keys in HarvestChainToolItem spell out the same string, so a change here must be
	 * mirrored there.
	 */
	public static final String MOD_ID = "harvest-chain-tool-rnj24jux";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it; the entries listener registered below reads this field
	 * rather than a local.
	 */
	public static class_1792 HARVEST_CHAIN_TOOL;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Harvest Chain Tool Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "brinera");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		HARVEST_CHAIN_TOOL = registerItem(itemKey,
				settings -> new HarvestChainToolItem(settings.method_7889(1).method_7895(2048)),
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
						.method_7895(2048));

		// Add to its creative item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(HARVEST_CHAIN_TOOL));
	}

	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings) {
		// The key is set on the settings before the factory runs, so the item is constructed with
		// its own registry key already attached.
		T item = factory.apply(settings.method_63686(key));
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
