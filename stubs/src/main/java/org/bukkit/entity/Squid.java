// Bukkit API stand-in.
package org.bukkit.entity;

public interface Squid extends Animals {}
