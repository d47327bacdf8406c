// Bukkit API and server stand-in: loads a plug-in by its plugin.yml and hands it a player's right-clicks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private JavaPlugin plugin;
	private final List<Listener> listeners = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public final World world = new World();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, String> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate plugin manager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plug-in; Bukkit ties listeners to it and refuses a disabled one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Puts a player online with permissions "a,b" (or "-") and "MATERIAL:amount" in hand.
	public Player join(String name, String permissions, String hand) {
		String[] item = hand.split(":");
		Player player = new Player(name, Set.of(permissions.split(",")), new ItemStack(Material.valueOf(item[0]), Integer.parseInt(item[1])));
		players.add(player);
		return player;
	}

	// Spawns a mob, hands the player's right-click on it to each @EventHandler that takes it, and returns what spawned.
	public List<Entity> click(Player player, EntityType type) throws Exception {
		Entity mob = world.spawnCreature(new Location(world, world.entities.size(), 64, 0), type);
		int before = world.entities.size();
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, mob);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Calls handlers in reflection order, not by EventPriority as Bukkit does.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			}
		}
		return world.entities.subList(before, world.entities.size());
	}

	/**
	 * Returns nothing, where Bukkit returns how many players received the message.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players) player.sendMessage(message);
		System.out.println(message);
	}

	// Arguments: the plug-in's jar or folder, a player's name, permissions and item in hand, then mob types.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.load(new File(args[0]));
		Player player = server.join(args[1], args[2], args[3]);
		for (int i = 4; i < args.length; i++) {
			List<Entity> spawned = server.click(player, EntityType.valueOf(args[i]));
			for (Entity born : spawned) {
				System.out.println("Spawned " + born.getType() + (born instanceof Animals animal ? ", baby " + animal.isBaby() : ", ticks lived " + born.getTicksLived()));
			}
			if (spawned.isEmpty()) System.out.println("Nothing spawned");
		}
		System.out.println(player.getName() + " has left: " + player.getInventory().items);
		server.stop();
	}
}
