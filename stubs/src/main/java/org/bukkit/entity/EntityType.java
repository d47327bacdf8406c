// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
	VILLAGER(Villager.class), PIG(Pig.class), CHICKEN(Chicken.class), COW(Cow.class), MUSHROOM_COW(MushroomCow.class),
	OCELOT(Ocelot.class), SHEEP(Sheep.class), SQUID(Squid.class), WOLF(Wolf.class), BLAZE(Blaze.class),
	CAVE_SPIDER(CaveSpider.class), CREEPER(Creeper.class), ENDERMAN(Enderman.class), GHAST(Ghast.class),
	/**
	 * Bukkit gives SNOWMAN the Snowman class, not Golem.
	 */
	SNOWMAN(Golem.class), IRON_GOLEM(IronGolem.class), MAGMA_CUBE(MagmaCube.class), PIG_ZOMBIE(PigZombie.class),
	SILVERFISH(Silverfish.class), SKELETON(Skeleton.class), SPIDER(Spider.class), ZOMBIE(Zombie.class),
	ENDER_DRAGON(EnderDragon.class);

	public final Class<?> entityClass;

	EntityType(Class<?> entityClass) {
		this.entityClass = entityClass;
	}
}
