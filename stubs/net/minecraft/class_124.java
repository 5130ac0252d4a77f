// Minecraft stand-in: Formatting.
package net.minecraft;

public enum class_124 {
	field_1075, field_1080, field_1065, field_1064
}
