// Stand-in for the Bukkit server, not Bukkit.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The server: loads plugins, hands them events and commands, runs ticks, and reads console lines.
 */
public class Host implements Server, PluginManager {
	private final Map<JavaPlugin, File> plugins = new LinkedHashMap<JavaPlugin, File>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();
	private final FlatWorld world;
	private final File pluginsFolder;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			world.say("CONSOLE message: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public Host(PrintStream out, File pluginsFolder) {
		this.world = new FlatWorld(out);
		this.pluginsFolder = pluginsFolder;
	}

	/**
	 * Loads and enables the plugin jars given, then runs the console lines from standard input.
	 */
	public static void main(String[] args) throws Exception {
		Host host = new Host(System.out, new File("plugins"));
		for (String jar : args) {
			host.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				host.line(line);
			} catch (Exception e) {
				host.world.say("error: " + e);
			}
		}
		host.line("stop");
	}

	/**
	 * Loads a plugin jar or classes folder as a server does, and enables it.
	 */
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		final PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				world.say("[" + record.getLevel() + "] [" + description.getName() + "] " + record.getMessage()
						+ (record.getThrown() == null ? "" : ": " + record.getThrown()));
			}

			public void flush() {
			}

			public void close() {
			}
		});
		plugin.init(this, description, new File(pluginsFolder, description.getName()), loader, logger);
		plugins.put(plugin, file);
		// Only onEnable is called; Bukkit calls onLoad before it, a method this JavaPlugin lacks.
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Runs one console line.
	 */
	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			Location location = new Location(world, Double.parseDouble(words[2]), 0, Double.parseDouble(words[3]));
			OnlinePlayer player = new OnlinePlayer(world, words[1], location, Arrays.asList(words).subList(4, words.length));
			world.bodies.remove(world.players.put(player.name, player));
			world.bodies.add(player);
			call(new PlayerJoinEvent(player));
		} else if (words[0].equals("tick")) {
			for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
				BukkitRunnable.tick();
				world.tick();
			}
		} else if (words[0].equals("reload") || words[0].equals("stop")) {
			for (JavaPlugin plugin : new ArrayList<JavaPlugin>(plugins.keySet())) {
				File file = plugins.remove(plugin);
				plugin.onDisable();
				listeners.values().removeIf(plugin::equals);
				BukkitRunnable.cancelTasks(plugin);
				if (words[0].equals("reload")) {
					load(file);
				}
			}
		} else if (words[0].startsWith("/")) {
			command(console, words, 0);
		} else if (words.length > 1) {
			Player player = player(words[0]);
			if (player == null) {
				throw new IllegalArgumentException("no player " + words[0] + " is online");
			} else if (words[1].startsWith("/")) {
				command(player, words, 1);
			} else {
				call(new PlayerInteractEvent(player, Action.valueOf(words[1])));
			}
		}
	}

	public Player player(String name) {
		return world.players.get(name);
	}

	private void command(CommandSender sender, String[] words, int first) {
		String label = words[first].substring(1);
		for (JavaPlugin plugin : plugins.keySet()) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(words, first + 1, words.length));
				return;
			}
		}
		// Bukkit's own reply to an unknown command has different wording.
		sender.sendMessage("Unknown command.");
	}

	private void call(Event event) throws Exception {
		for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				// Only public @EventHandler methods are found, and they run in no set order;
				// Bukkit also takes non-public ones and orders handlers by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return world.players.values();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}
}
