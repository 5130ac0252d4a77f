// Minecraft and Fabric Loader stand-in: starts the mod from its fabric.mod.json, then plays the commands of standard input in a server world.
package net.fabricmc.loader;

import java.io.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Launcher {
	public static void start() throws Exception {
		JsonObject mod = read("/fabric.mod.json").getAsJsonObject();
		for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints run here in the same process, right after the main ones, unlike
		// Fabric Loader, which runs them only in a client environment.
		for (JsonElement client : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		JsonElement lang = read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
		if (lang != null) {
			lang.getAsJsonObject().entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		}
	}

	private static JsonElement read(String path) {
		InputStream in = Launcher.class.getResourceAsStream(path);
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in));
	}

	public static ItemGroupEvents.Entries buildTab(class_5321<?> tab) {
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		// The tab holds only what mod listeners add, unlike Minecraft's Tools tab, which also
		// lists vanilla items.
		ItemGroupEvents.modifyEntriesEvent(tab).forEach(listener -> listener.accept(entries));
		return entries;
	}

	public static void main(String[] args) throws Exception {
		start();
		ItemGroupEvents.Entries tools = buildTab(class_7706.field_41060);
		class_1799 stack = null;
		for (var item : class_7923.field_41178.entries.entrySet()) {
			System.out.println("item " + item.getKey() + " in the Tools tab: " + tools.contains(item.getValue()));
			stack = item.getValue().method_7854();
		}
		class_3218 world = new class_3218();
		class_1657 player = new class_1657();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			class_2338 pos = words.length > 3 ? new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null;
			switch (words[0]) {
				case "set" -> world.blocks.put(pos, class_2246.get(words[4]).method_9564());
				case "use" -> System.out.println(stack.item.method_7884(new class_1838(world, pos, player, stack))
						+ " damage " + stack.method_7919() + "/" + stack.method_7936() + " count " + stack.count + " glint " + stack.item.method_7886(stack));
				case "mine" -> {
					class_2680 state = world.method_8320(pos);
					System.out.println("speed " + stack.item.method_58404(stack, state));
					if (world.method_8505(player, pos)) {
						world.method_8651(pos, stack.item.method_58405(stack, state), player);
					}
				}
				case "border" -> world.border = Integer.parseInt(words[1]);
				case "tooltip" -> stack.item.method_67187(stack, null, new class_10712(), System.out::println, new class_1836(line.contains("advanced")));
			}
		}
	}
}
