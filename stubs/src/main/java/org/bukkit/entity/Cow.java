// Bukkit API stand-in.
package org.bukkit.entity;

public interface Cow extends Animals {}
