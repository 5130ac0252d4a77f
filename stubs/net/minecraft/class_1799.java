// Minecraft stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
	public final class_1792 item;
	public int count = 1;
	private int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public int method_7936() {
		return item.settings.maxDamage;
	}

	public int method_7919() {
		return damage;
	}

	public boolean method_7986() {
		return method_7936() > 0;
	}

	/**
	 * The player is ignored here; Minecraft spares creative players and applies Unbreaking.
	 */
	public void method_7970(int amount, class_1657 player, class_1304 slot) {
		if (method_7986() && count > 0) {
			damage = Math.min(damage + amount, method_7936());
			if (damage == method_7936()) {
				count--;
			}
		}
	}
}
