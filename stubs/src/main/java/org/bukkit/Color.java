// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit;

public final class Color {
	public static final Color RED = fromRGB(255, 0, 0);
	public static final Color BLACK = fromRGB(0, 0, 0);
	public static final Color YELLOW = fromRGB(255, 255, 0);
	public static final Color ORANGE = fromRGB(255, 165, 0);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int red, int green, int blue) {
		if ((red | green | blue) >>> 8 != 0) {
			throw new IllegalArgumentException("Colour channels run from 0 to 255");
		}
		return new Color(red << 16 | green << 8 | blue);
	}

	@Override
	public String toString() {
		// Prints as #RRGGBB here; Bukkit's Color gives other text.
		return String.format("#%06X", rgb);
	}
}
