/*
 * Tests the mod's chain-breaking tool inside the stub launcher. start() runs the mod's entrypoints
 * once for the class and takes the tool from the item registry. Through the instance fields, each
 * test gets a fresh server world and an undamaged stack. The helpers place blocks by id, use the
 * tool at a position with a new player, and read tooltip lines as translated strings.
 */
package brinera;

import static org.junit.Assert.*;

import java.util.*;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class HarvestChainToolTest {
	static class_1792 tool;
	class_3218 world = new class_3218();
	/**
	 * This needs start() to have set tool first. JUnit builds a new instance for each test, so
	 * every test begins at damage 0.
	 */
	class_1799 stack = tool.method_7854();

	@BeforeClass
	public static void start() throws Exception {
		Launcher.start();
		tool = class_7923.field_41178.entries.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("harvest-chain-tool-rnj24jux", "brinera")));
	}

	void set(class_1937 world, String id, int x, int y, int z) {
		world.blocks.put(new class_2338(x, y, z), class_2246.get("minecraft:" + id).method_9564());
	}

	class_1269 use(class_1937 world, int x, int y, int z) {
		return tool.method_7884(new class_1838(world, new class_2338(x, y, z), new class_1657(), stack));
	}

	List<String> tooltip(boolean advanced) {
		List<String> lines = new ArrayList<>();
		tool.method_67187(stack, null, null, text -> lines.add(text.toString()), new class_1836(advanced));
		return lines;
	}

	@Test
	public void startRegistersTheToolInTheToolsTab() {
		assertEquals(1, tool.settings.maxCount);
		assertEquals(2048, tool.settings.maxDamage);
		assertTrue(Launcher.buildTab(class_7706.field_41060).contains(tool));
	}

	@Test
	public void useBreaksTheTrunkOfOneWoodType() {
		set(world, "oak_log", 0, 0, 0);
		set(world, "oak_log", 0, 1, 0);
		set(world, "stripped_oak_log", 0, 2, 0);
		set(world, "birch_log", 1, 1, 0);
		// The birch log at (1,1,0) touches the middle oak log but stays, while the stripped oak
		// log is taken. At one damage per broken block, that gives 3.
		assertEquals(class_1269.field_5812, use(world, 0, 0, 0));
		assertEquals(Set.of(new class_2338(1, 1, 0)), world.blocks.keySet());
		assertEquals(3, stack.method_7919());
	}

	@Test
	public void chainStopsAt64AndCropsChainOnlyWithTheirKind() {
		// This fills an 8x8x8 cube; for example, i = 73 lands at (1, 1, 1).
		for (int i = 0; i < 512; i++) {
			set(world, "stone", i % 8, i / 8 % 8, i / 64);
		}
		use(world, 3, 3, 3);
		// 512 - 64 = 448, so one use breaks at most 64 blocks.
		assertEquals(448, world.blocks.size());
		set(world, "wheat", 20, 0, 0);
		set(world, "wheat", 21, 0, 0);
		set(world, "carrots", 22, 0, 0);
		use(world, 20, 0, 0);
		// 448 + 3 placed - 2 wheat = 449, so the carrots stay. Damage becomes 64 + 2 = 66.
		assertEquals(449, world.blocks.size());
		assertEquals(66, stack.method_7919());
	}

	@Test
	public void passFailAndTheBorder() {
		// Using the tool on air gives PASS, and so does a lone stone, which also stays in the
		// world.
		assertEquals(class_1269.field_5811, use(world, 0, 0, 0));
		set(world, "stone", 0, 0, 0);
		assertEquals(class_1269.field_5811, use(world, 0, 0, 0));
		for (int x = 8; x < 12; x++) {
			set(world, "stone", x, 0, 0);
			set(world, "bedrock", x, 5, 0);
		}
		use(world, 8, 5, 0);
		world.border = 10;
		assertEquals(class_1269.field_5814, use(world, 10, 0, 0));
		use(world, 8, 0, 0);
		// What stays is the lone stone, the stones at x = 10 and 11 (not under the border of 10)
		// and the four bedrock blocks: 1 + 2 + 4 = 7.
		assertEquals(7, world.blocks.size());
	}

	@Test
	public void chainStopsWhenTheToolBreaksAndClientWorldsBreakNothing() {
		class_1937 client = new class_1937(true);
		for (int x = 0; x < 5; x++) {
			set(world, "dirt", x, 0, 0);
			set(client, "dirt", x, 0, 0);
		}
		use(client, 0, 0, 0);
		assertEquals(5, client.blocks.size());
		// 2046 of 2048 leaves room for two blocks. The second one breaks the tool, the chain stops
		// with 3 dirt left, and the count drops to 0.
		stack.method_7970(2046, null, class_1304.field_6173);
		use(world, 0, 0, 0);
		assertEquals(3, world.blocks.size());
		assertEquals(0, stack.count);
	}

	@Test
	public void minesAnyBlockFastWithItsDropAndGlints() {
		// A delta of 0 requires the mining speed to be exactly 15.
		assertEquals(15.0f, tool.method_58404(stack, class_2246.field_9974.method_9564()), 0);
		assertTrue(tool.method_58405(stack, class_2246.field_9974.method_9564()));
		assertTrue(tool.method_7886(stack));
	}

	@Test
	public void tooltipIsTranslatedAndShowsDurabilityWhenAdvanced() {
		assertEquals(5, tooltip(false).size());
		assertFalse(tooltip(false).toString().contains("item."));
		set(world, "sand", 0, 0, 0);
		set(world, "sand", 0, 1, 0);
		use(world, 0, 0, 0);
		// After two sand blocks are broken, durability shows the remaining 2048 - 2 = 2046.
		assertEquals(List.of("Max Chain: 64 blocks", "Durability: 2046/2048"), tooltip(true).subList(5, 7));
	}
}
