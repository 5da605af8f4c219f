// Stand-in for Bukkit's Color.
package org.bukkit;

public class Color {

	private int rgb;

	public static Color fromRGB(int rgb) {
		Color c = new Color();
		c.rgb = rgb;
		return c;
	}

	public int asRGB() {
		return rgb;
	}
}
