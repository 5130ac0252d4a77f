// Minecraft stand-in: SoundEvents, each sound by its id.
package net.minecraft;

public class class_3417 {
	public static final String field_24065 = "minecraft:block.chain.break";
}
