// Stand-in for the Bukkit API: a player's place, which Main only hands on to playSound.
package org.bukkit;

public class Location {
}
