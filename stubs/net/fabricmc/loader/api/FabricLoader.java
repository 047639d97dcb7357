// Stand-in for Fabric Loader's FabricLoader: the entrypoints that fabric.mod.json lists.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import net.fabricmc.loader.LoaderAgent;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	// A new instance of each class listed under key, in the file's order.
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		JsonArray classes = LoaderAgent.MOD_JSON.getAsJsonObject("entrypoints").getAsJsonArray(key);
		for (JsonElement name : classes != null ? classes : new JsonArray()) {
			try {
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not start entrypoint " + name, e);
			}
		}
		return entrypoints;
	}
}
