/*
 * Loads the compiled plug-in from target/classes into the stub server before each test, with a
 * filter on the BreedConfig logger recording every message. Tests put players online with
 * permissions and an item in hand, simulate right-clicks on mobs, then check what spawned, each
 * player's chat lines, the inventory left and config.yml on disk.
 */
package me.Meltavik.BreedConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BreedConfigTest {
	static final String NO_BREEDER = "§c[BreedConfig] You do not have permission to use BreedConfig!";
	static final String NO_DRAGON = "§c[BreedConfig] You do not have permission to breed an EnderDragon!";
	@TempDir
	Path plugins;
	Server server;
	final List<String> log = new ArrayList<>();

	@BeforeEach
	void start() throws Exception {
		// The filter returns log.add's true, so records are still logged as well as collected.
		Logger.getLogger("BreedConfig").setFilter(record -> log.add(record.getMessage()));
		server = new Server(plugins.toFile());
		// Loading reads plugin.yml from target/classes and calls onEnable, so the plug-in must be
		// compiled first.
		server.load(new File("target/classes"));
	}

	@Test
	void enableWritesDefaultConfig() throws Exception {
		assertEquals(List.of("BreedConfig enabled"), log);
		assertEquals("Breed_Object: WHEAT\n", Files.readString(plugins.resolve("BreedConfig/config.yml")));
	}

	@Test
	void disableLogs() {
		server.stop();
		// Index 1 because the enable message from start comes first.
		assertEquals("BreedConfig disabled", log.get(1));
	}

	@Test
	void breedsBabyOfTameMob() throws Exception {
		Player player = server.join("Steve", "bc.breeder", "WHEAT:2");
		Animals baby = (Animals) server.click(player, EntityType.PIG).get(0);
		// The clicked pig is the first entity spawned, so the baby follows it in the world's list.
		Animals pig = (Animals) server.world.entities.get(0);
		assertEquals(List.of(EntityType.PIG, true, false, pig.getLocation()), List.of(baby.getType(), baby.isBaby(), pig.isBaby(), baby.getLocation()));
		// Two wheat went in; one was used to breed.
		assertEquals("[WHEAT x1]", player.getInventory().items.toString());
	}

	@Test
	void breedsHostileMob() throws Exception {
		Player player = server.join("Steve", "bc.breeder", "WHEAT:1");
		Entity creeper = server.click(player, EntityType.CREEPER).get(0);
		assertEquals(List.of(EntityType.CREEPER, 1), List.of(creeper.getType(), creeper.getTicksLived()));
		// A player without bc.enderdragon is also told so when clicking a creeper.
		assertEquals(List.of("§c[BreedConfig] You just bred a hostile mob!", NO_DRAGON), player.messages);
		assertEquals(List.of(), player.getInventory().items);
	}

	@Test
	void breedsEnderDragonAndBroadcasts() throws Exception {
		Player player = server.join("Steve", "bc.enderdragon", "WHEAT:1");
		Player other = server.join("Alex", "-", "AIR:0");
		Entity dragon = server.click(player, EntityType.ENDER_DRAGON).get(0);
		assertEquals(List.of(EntityType.ENDER_DRAGON, 1), List.of(dragon.getType(), dragon.getTicksLived()));
		assertEquals(List.of(NO_BREEDER, "§c[BreedConfig] You just bred an EnderDragon!", "§c[BreedConfig] Steve has just bred an EnderDragon!"), player.messages);
		// Other players receive only the broadcast, the third of Steve's lines.
		assertEquals(player.messages.subList(2, 3), other.messages);
		assertEquals(List.of(), player.getInventory().items);
	}

	@Test
	void refusesWithoutPermission() throws Exception {
		Player player = server.join("Steve", "-", "WHEAT:1");
		assertEquals(List.of(), server.click(player, EntityType.PIG));
		assertEquals(List.of(NO_BREEDER, NO_DRAGON), player.messages);
		assertEquals("[WHEAT x1]", player.getInventory().items.toString());
		// Each join adds a separate player, so this second Steve starts with no messages.
		Player breeder = server.join("Steve", "bc.breeder", "WHEAT:1");
		assertEquals(List.of(), server.click(breeder, EntityType.ENDER_DRAGON));
		assertEquals(List.of(NO_DRAGON), breeder.messages);
	}

	@Test
	void onlyTheConfiguredItemBreeds() throws Exception {
		Path config = plugins.resolve("BreedConfig/config.yml");
		Files.writeString(config, "Breed_Object: BONE\n");
		server.stop();
		start();
		// Reloading keeps the edited file rather than restoring the bundled default.
		assertEquals("Breed_Object: BONE\n", Files.readString(config));
		Player player = server.join("Steve", "bc.breeder", "WHEAT:1");
		assertEquals(List.of(), server.click(player, EntityType.PIG));
		assertEquals(List.of(), server.click(server.join("Alex", "bc.breeder", "AIR:0"), EntityType.PIG));
		// Only the matching item spawns a baby; the player holding wheat keeps it.
		assertEquals(1, server.click(server.join("Steve", "bc.breeder", "BONE:1"), EntityType.PIG).size());
		assertEquals("[WHEAT x1]", player.getInventory().items.toString());
	}
}
