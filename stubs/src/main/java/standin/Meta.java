// Stand-in for the Bukkit server, not Bukkit.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.FireworkEffect;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * The meta of an item or a firework: display name, lore and firework effects.
 */
public class Meta implements FireworkMeta {
	final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
	private String name;
	private List<String> lore;

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Meta && Objects.equals(name, ((Meta) other).name) && Objects.equals(lore, ((Meta) other).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, lore);
	}

	@Override
	public String toString() {
		return "\"" + name + "\" " + lore;
	}
}
