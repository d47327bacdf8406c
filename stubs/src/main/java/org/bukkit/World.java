// Bukkit API stand-in: a world that keeps its entities.
package org.bukkit;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	// An entity of the type's interface whose getters answer what its setters were given.
	public LivingEntity spawnCreature(Location location, EntityType type) {
		Map<String, Object> state = new HashMap<>(Map.of("getWorld", this, "getLocation", location, "getType", type, "getTicksLived", 0, "isBaby", false));
		LivingEntity entity = (LivingEntity) Proxy.newProxyInstance(World.class.getClassLoader(), new Class<?>[] {type.entityClass}, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("setBaby")) state.put("isBaby", true);
			else if (name.startsWith("set")) state.put("get" + name.substring(3), args[0]);
			return state.get(name);
		});
		entities.add(entity);
		return entity;
	}
}
