// Stand-in for Bukkit's Color.
package org.bukkit;

public class Color {
}
