// Minecraft stand-in: Blocks, where every block id gets its one Block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
	private static final Map<String, class_2248> BLOCKS = new HashMap<>();
	public static final class_2248 field_10124 = get("minecraft:air");
	public static final class_2248 field_10293 = get("minecraft:wheat");
	public static final class_2248 field_10609 = get("minecraft:carrots");
	public static final class_2248 field_10247 = get("minecraft:potatoes");
	public static final class_2248 field_10341 = get("minecraft:beetroots");
	public static final class_2248 field_9974 = get("minecraft:nether_wart");

	/**
	 * Any id yields a block here; Minecraft's Blocks holds fixed ones.
	 */
	public static class_2248 get(String id) {
		return BLOCKS.computeIfAbsent(id, class_2248::new);
	}
}
