// Minecraft stand-in: World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public int border = Integer.MAX_VALUE;

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Only x and z are checked against border here; Minecraft's server world also checks spawn
	 * protection.
	 */
	public boolean method_8505(class_1657 player, class_2338 pos) {
		return Math.abs(pos.x()) < border && Math.abs(pos.z()) < border;
	}

	public void method_8396(class_1657 player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + pos);
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1657 entity) {
		class_2680 state = blocks.remove(pos);
		if (state != null) {
			System.out.println("broke " + state.method_26204() + " at " + pos + (drop ? " with drop" : " without drop"));
		}
		return state != null;
	}
}
