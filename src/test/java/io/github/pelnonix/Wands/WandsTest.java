/*
 * Each test loads the compiled plugin from target/classes into a fresh Host over a temporary
 * plugins folder, feeds it console lines, and checks the printed output or the plugin's fields.
 * run clears the shared buffer first, so each result holds only the output of its own lines, and
 * @After sends stop to disable the plugin.
 */
package io.github.pelnonix.Wands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Host;

/**
 * Drives the plugin as the stand-in server loads it from target/classes, one test a job.
 */
public class WandsTest {
	/**
	 * ChatColor prints as a section sign plus its code, so the expected strings hold the raw
	 * colour codes.
	 */
	private static final String PREFIX = ChatColor.RED + "[Wands+] " + ChatColor.GREEN;
	/**
	 * Matches the default permissionmessage; the trailing newline comes from each printed line.
	 */
	private static final String DENIED = PREFIX + "You do not have permission to do that!\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Host server;
	private Main plugin;
	private Path configFile;

	@Before
	public void start() throws Exception {
		server = new Host(new PrintStream(printed, true, "UTF-8"), folder.getRoot());
		// Cast to Main so the tests can read selectedSpell and config; plugin.yml must already be
		// built into this folder, since load reads it from there.
		plugin = (Main) server.load(new File("target/classes"));
		configFile = new File(folder.getRoot(), "Wands/config.yml").toPath();
	}

	@After
	public void stop() throws Exception {
		// BukkitRunnable keeps its tasks in a static list, so without stop one test's tasks would
		// keep ticking in the next.
		server.line("stop");
	}

	/**
	 * Runs console lines and returns what the server printed meanwhile.
	 */
	private String run(String... lines) throws Exception {
		printed.reset();
		for (String line : lines) {
			server.line(line);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultsAndReloadResetsSelection() throws Exception {
		assertTrue(printed.toString("UTF-8").contains("[INFO] [Wands] Wands+ version 1.0 has been enabled!"));
		assertEquals("permissionmessage: You do not have permission to do that!\ndebug: false\n", new String(Files.readAllBytes(configFile), "UTF-8"));
		// One right-click moves alice to confuse, whose cast is a Snowball; the SmallFireball
		// after reload shows she starts on the first spell again.
		run("join alice 0 0 wands+.receive wands+.use", "alice /wand", "alice RIGHT_CLICK_AIR");
		assertTrue(run("reload", "alice LEFT_CLICK_AIR").contains("alice launched SmallFireball"));
	}

	@Test
	public void wandCommandNeedsPermissionAndPlayer() throws Exception {
		// Each refusal is followed by the usage line, which PluginCommand prints when the executor
		// returns false.
		String out = run("join alice 0 0 wands+.receive", "join bob 5 0", "alice /wand", "bob /wand", "/wand");
		assertEquals("alice hand: BLAZE_ROD \"Wands+\" [" + ChatColor.RED + "The Wands+ WAND!]\n" + "bob message: " + DENIED
				+ "bob message: /wand\nCONSOLE message: [Wands+] This is a player command!\nCONSOLE message: /wand\n", out);
	}

	@Test
	public void joinStartsOnFirstSpellAndRejoinKeepsSelection() throws Exception {
		// Rejoining builds a new player object, yet alice keeps index 1; bob, who never clicked,
		// starts at 0.
		run("join alice 0 0 wands+.receive wands+.use", "alice /wand", "alice RIGHT_CLICK_AIR", "join alice 0 0", "join bob 5 0");
		assertEquals(Integer.valueOf(1), plugin.selectedSpell.get("alice"));
		assertEquals(Integer.valueOf(0), plugin.selectedSpell.get("bob"));
	}

	@Test
	public void rightClickWithWandSelectsNextSpell() throws Exception {
		// bob may receive but not use; carol may use but never gets a wand.
		run("join alice 0 0 wands+.receive wands+.use", "join bob 5 0 wands+.receive", "join carol 10 0 wands+.use", "alice /wand", "bob /wand");
		// The five clicks wrap back to the start, giving the order DiscoThunder, confuse,
		// explosion, heal, Teleport; carol, without a wand, prints nothing.
		String out = run("alice RIGHT_CLICK_AIR", "alice RIGHT_CLICK_BLOCK", "alice RIGHT_CLICK_AIR", "alice RIGHT_CLICK_AIR", "alice RIGHT_CLICK_AIR",
				"bob RIGHT_CLICK_AIR", "carol RIGHT_CLICK_AIR");
		String expected = "";
		for (String spell : new String[] { "confuse", "explosion", "heal", "Teleport", "DiscoThunder" }) {
			expected += "alice message: " + PREFIX + "You have selected the " + spell + " spell!\nalice sound: CLICK, volume 1.0, pitch 1.0\n";
		}
		assertEquals(expected + "bob message: " + DENIED, out);
	}

	@Test
	public void leftClickWithWandCastsSelectedSpell() throws Exception {
		// alice's projectiles land at (19.8, 0, 0): bob stands within 1 block of it, carol within 4, dave further.
		run("join alice 0 0 wands+.receive wands+.use", "join bob 20 0", "join carol 22 0", "join dave 30 0 wands+.receive", "alice /wand", "dave /wand");
		String disco = run("alice LEFT_CLICK_AIR", "tick 20");
		assertTrue(disco.contains("alice launched SmallFireball") && disco.contains("lightning at (19.8, 0.0, 0.0)")
				&& disco.contains("firework at (19.8, 0.0, 0.0): [CREEPER"));
		String confuse = run("alice RIGHT_CLICK_AIR", "alice LEFT_CLICK_BLOCK", "tick 20");
		assertTrue(confuse.contains("alice launched Snowball") && confuse.contains("bob potion: CONFUSION for 280 ticks at amplifier 5")
				&& confuse.contains("carol potion: CONFUSION") && confuse.contains("bob sees particles VILLAGER_ANGRY"));
		// carol, 2.2 blocks off, is confused but sees no particles, so the particle range is the
		// narrower one; dave, 10.2 off, gets nothing.
		assertFalse(confuse.contains("dave potion") || confuse.contains("carol sees"));
		String explode = run("alice RIGHT_CLICK_AIR", "alice LEFT_CLICK_AIR", "tick 20");
		assertTrue(explode.contains("alice launched SmallFireball") && explode.contains("explosion at (19.8, 0.0, 0.0), power 5.0"));
		String heal = run("alice RIGHT_CLICK_AIR", "alice LEFT_CLICK_AIR", "tick 20");
		assertTrue(heal.contains("alice launched Snowball") && heal.contains("carol potion: HEAL") && heal.contains("carol food level: 20"));
		assertFalse(heal.contains("dave"));
		// The world moves the shooter to where a body named EnderPearl lands.
		run("alice RIGHT_CLICK_AIR", "alice LEFT_CLICK_AIR", "tick 20");
		assertEquals(19.8, server.player("alice").getLocation().getX(), 0.01);
		// With a wand but no wands+.use, dave gets only the refusal.
		assertEquals("dave message: " + DENIED, run("dave LEFT_CLICK_AIR", "tick 20"));
	}

	@Test
	public void pluginConfigurationSavesAndReloadsFile() throws Exception {
		// Saved values must reach the file, and a hand edit must come back through
		// reloadConfiguration with the list intact.
		plugin.config.setString("permissionmessage", "No wand for you");
		plugin.config.setList("spells", Arrays.asList("Heal", "Teleport"));
		plugin.config.saveConfiguration();
		String saved = new String(Files.readAllBytes(configFile), "UTF-8");
		assertTrue(saved.contains("permissionmessage: No wand for you"));
		Files.write(configFile, saved.replace("No wand for you", "Edited by hand").getBytes("UTF-8"));
		plugin.config.reloadConfiguration();
		assertEquals("Edited by hand", plugin.config.getString("permissionmessage"));
		assertEquals(Arrays.asList("Heal", "Teleport"), plugin.config.getList("spells"));
	}
}
