// Minecraft stand-in: BlockTags, each tag a pattern of the block ids it holds.
package net.minecraft;

public class class_3481 {
	public static final class_3481 field_15475 = new class_3481("minecraft:(stripped_)?(\\w+_(log|wood)|(crimson|warped)_(stem|hyphae))");
	public static final class_3481 field_23210 = new class_3481("minecraft:(stripped_)?\\w+_(log|wood)");

	final String ids;

	private class_3481(String ids) {
		this.ids = ids;
	}
}
