// Minecraft stand-in: Item, with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	/**
	 * Always false here; Minecraft's default gives enchanted stacks a glint.
	 */
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public boolean method_58405(class_1799 stack, class_2680 state) {
		return false;
	}

	public float method_58404(class_1799 stack, class_2680 state) {
		return 1.0f;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 tooltip, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public static class class_1793 {
		public int maxCount = 64;
		public int maxDamage;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		/**
		 * The key is dropped here; Minecraft's settings keep it.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}
	}

	public interface class_9635 {
	}
}
