// Stand-in for the Bukkit API: only the sound that Main plays (1.8-era name).
package org.bukkit;

public enum Sound {
	FIREWORK_LAUNCH
}
