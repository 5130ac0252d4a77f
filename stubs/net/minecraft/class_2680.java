// Minecraft stand-in: BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
	public boolean method_26215() {
		return method_26204 == class_2246.field_10124;
	}

	public boolean method_26164(class_3481 tag) {
		return method_26204.id().matches(tag.ids);
	}

	/**
	 * Every other block has hardness 1 here, unlike Minecraft.
	 */
	public float method_26214(class_1937 world, class_2338 pos) {
		return method_26204.id().matches("minecraft:(bedrock|barrier)") ? -1 : 1;
	}
}
