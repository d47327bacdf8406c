/*
 * Lets a player who right-clicks a mob while holding a configured item spend one of that item to
 * spawn a new mob of the same kind where the clicked mob stands. The plugin class registers itself
 * as its own listener on enable. Its single handler reads the item name from the config on every
 * click, checks two permissions in turn, and walks an else-if chain of entity type tests. Animal
 * branches call setBaby on the new mob, while hostile branches set its lived-tick count to one and
 * notify the player. The dragon case sits under its own permission and also announces itself to
 * the whole server.
 */
package me.Meltavik.BreedConfig;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Golem;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Monster;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin and the event listener, so onEnable passes this instance twice when
 * registering.
 */
public class BreedConfig extends JavaPlugin implements Listener {
	
	/**
	 * Shared static java.util.logging logger looked up by name; only onEnable and onDisable write
	 * to it.
	 */
	public final static Logger log = Logger.getLogger("BreedConfig");
	
	@Override
	public void onEnable() {
	log.info("BreedConfig enabled");
	// Without this registration the handler below never receives interaction events.
	getServer().getPluginManager().registerEvents(this, this);
	// copyDefaults followed by saveConfig writes the configuration's default values into the file
	// on disk, so the Breed_Object key exists for the handler to read.
	getConfig().options().copyDefaults(true);
	saveConfig();
	}
	
	@Override
	public void onDisable() {
		log.info("BreedConfig disabled");
	}

	@EventHandler
	public void onPlayerInteractEntity (PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		// The clicked entity can be of any kind; only the kinds tested below lead to anything
		// beyond the permission messages.
		Entity e = event.getRightClicked();
		World wor = e.getWorld();
		Location locentity = e.getLocation();
		ItemStack itemInHand = p.getItemInHand();
		PlayerInventory inventory = p.getInventory();
		// The item is resolved by its Material name from Breed_Object each time the event fires,
		// so a value of WHEAT gives Material.WHEAT, and only the type of the held item is
		// compared, not its amount.
		Material breed = Material.getMaterial(getConfig().getString("Breed_Object"));
		ItemStack breedItem = new ItemStack(breed, 1);
		Server server = Bukkit.getServer();
		
		if(itemInHand.getType() != null) {
			// The else branch of this test sends its refusal whenever the permission is missing,
			// whatever item is held or entity clicked.
			if(p.hasPermission("bc.breeder")) {
			// Each branch repeats the held-item test, and only the first branch whose instanceof
			// matches runs. PigZombie and CaveSpider are tested before Zombie and Spider, so those
			// kinds reach their own branches.
			if(itemInHand.getType() == breed && e instanceof Villager){
				// removeItem takes one matching item from anywhere in the inventory, not only from
				// the hand. One click costs exactly one item, because breedItem has amount 1.
				inventory.removeItem(breedItem);
				// The new mob appears at the clicked mob's location, and the clicked mob itself is
				// left unchanged.
				LivingEntity Villager1 = wor.spawnCreature(locentity,EntityType.VILLAGER);
				((Animals) Villager1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Pig){
				inventory.removeItem(breedItem);
				LivingEntity Pig1 = wor.spawnCreature(locentity,EntityType.PIG);
				((Animals) Pig1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Chicken){
				inventory.removeItem(breedItem);
				LivingEntity Chicken1 = wor.spawnCreature(locentity,EntityType.CHICKEN);
				((Animals) Chicken1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Blaze){
				inventory.removeItem(breedItem);
				// Hostile branches set ticks lived to 1 on the spawned mob and then send the
				// player a red chat notice.
				LivingEntity Blaze1 = wor.spawnCreature(locentity,EntityType.BLAZE);
				((Monster) Blaze1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof CaveSpider){
				inventory.removeItem(breedItem);
				LivingEntity CS = wor.spawnCreature(locentity,EntityType.CAVE_SPIDER);
				((Monster) CS).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Cow){
				inventory.removeItem(breedItem);
				LivingEntity Cow1 = wor.spawnCreature(locentity,EntityType.COW);
				((Animals) Cow1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Creeper){
				inventory.removeItem(breedItem);
				LivingEntity Creeper1 = wor.spawnCreature(locentity,EntityType.CREEPER);
				((Monster) Creeper1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Enderman){
				inventory.removeItem(breedItem);
				LivingEntity Enderman1 = wor.spawnCreature(locentity,EntityType.ENDERMAN);
				((Monster) Enderman1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Ghast){
				inventory.removeItem(breedItem);
				LivingEntity Ghast1 = wor.spawnCreature(locentity,EntityType.GHAST);
				((Monster) Ghast1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Golem){
				inventory.removeItem(breedItem);
				LivingEntity Golem1 = wor.spawnCreature(locentity,EntityType.SNOWMAN);
				((Monster) Golem1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof IronGolem){
				inventory.removeItem(breedItem);
				LivingEntity IronGolem1 = wor.spawnCreature(locentity,EntityType.IRON_GOLEM);
				((Monster) IronGolem1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof MagmaCube){
				inventory.removeItem(breedItem);
				LivingEntity MagmaCube1 = wor.spawnCreature(locentity,EntityType.MAGMA_CUBE);
				((Monster) MagmaCube1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof MushroomCow){
				inventory.removeItem(breedItem);
				LivingEntity MushroomCow1 = wor.spawnCreature(locentity,EntityType.MUSHROOM_COW);
				((Animals) MushroomCow1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Ocelot){
				inventory.removeItem(breedItem);
				LivingEntity Ocelot1 = wor.spawnCreature(locentity,EntityType.OCELOT);
				((Animals) Ocelot1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof PigZombie){
				inventory.removeItem(breedItem);
				LivingEntity PigZombie1 = wor.spawnCreature(locentity,EntityType.PIG_ZOMBIE);
				((Monster) PigZombie1).setTicksLived(1);
				// The pig zombie branch differs from the other hostile branches only in this
				// message text.
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a passive/hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Sheep){
				inventory.removeItem(breedItem);
				LivingEntity Sheep1 = wor.spawnCreature(locentity,EntityType.SHEEP);
				((Animals) Sheep1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Silverfish){
				inventory.removeItem(breedItem);
				LivingEntity Silverfish1 = wor.spawnCreature(locentity,EntityType.SILVERFISH);
				((Monster) Silverfish1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Skeleton){
				inventory.removeItem(breedItem);
				LivingEntity Skeleton1 = wor.spawnCreature(locentity,EntityType.SKELETON);
				((Monster) Skeleton1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Spider){
				inventory.removeItem(breedItem);
				LivingEntity Spider1 = wor.spawnCreature(locentity,EntityType.SPIDER);
				((Monster) Spider1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			else
			if(itemInHand.getType() == breed && e instanceof Squid){
				inventory.removeItem(breedItem);
				LivingEntity Squid1 = wor.spawnCreature(locentity,EntityType.SQUID);
				((Animals) Squid1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Wolf){
				inventory.removeItem(breedItem);
				LivingEntity Wolf1 = wor.spawnCreature(locentity,EntityType.WOLF);
				((Animals) Wolf1).setBaby();
				}
			else
			if(itemInHand.getType() == breed && e instanceof Zombie){
				inventory.removeItem(breedItem);
				LivingEntity Zombie1 = wor.spawnCreature(locentity,EntityType.ZOMBIE);
				((Monster) Zombie1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred a hostile mob!");
				}
			}
			else {
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You do not have permission to use BreedConfig!");
			}
			
			// This check runs after and independently of bc.breeder, so a player with only this
			// permission can still breed a dragon. The chain above has no EnderDragon test, so a
			// dragon click falls through it and reaches here.
			if(p.hasPermission("bc.enderdragon")) {
			if(itemInHand.getType() == breed && e instanceof EnderDragon){
				inventory.removeItem(breedItem);
				LivingEntity EnderDragon1 = wor.spawnCreature(locentity,EntityType.ENDER_DRAGON);
				((Monster) EnderDragon1).setTicksLived(1);
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You just bred an EnderDragon!");
				// The broadcast reaches every online player and names the breeder, in addition to
				// the private message just sent.
				server.broadcastMessage(ChatColor.RED + "[BreedConfig] " + p.getName() + " has just bred an EnderDragon!");
				}
			}
			else {
				// As with the breeder check, this refusal is sent on every interaction by a player
				// who lacks the permission.
				p.sendMessage(ChatColor.RED + "[BreedConfig]" + " You do not have permission to breed an EnderDragon!");
			}
		}
	}
}
