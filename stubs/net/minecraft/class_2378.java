// Minecraft stand-in: Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

	/**
	 * A duplicate key overwrites here; Minecraft's register throws.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		registry.entries.put(key, value);
		return value;
	}
}
