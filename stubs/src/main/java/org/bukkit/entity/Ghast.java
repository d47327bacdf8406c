// Bukkit API stand-in.
package org.bukkit.entity;

public interface Ghast extends Monster {}
