// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
	public enum Type {
		BALL_LARGE, BURST, CREEPER
	}

	private final Builder built;

	private FireworkEffect(Builder built) {
		this.built = built;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return built.type + " " + built.colors + (built.flicker ? " flicker" : "") + (built.trail ? " trail" : "");
	}

	public static final class Builder {
		private final List<Color> colors = new ArrayList<Color>();
		/**
		 * Defaults to BALL_LARGE in this stub; Bukkit's builder defaults to BALL.
		 */
		private Type type = Type.BALL_LARGE;
		private boolean flicker;
		private boolean trail;

		public Builder withColor(Color color) {
			colors.add(color);
			return this;
		}

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public Builder withTrail() {
			return trail(true);
		}

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		/**
		 * Builds even with no colour; Bukkit throws IllegalStateException then.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(this);
		}
	}
}
