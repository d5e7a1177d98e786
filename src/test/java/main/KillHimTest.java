/*
 * Tests the plug-in's commands end to end. Each test builds a fresh StandInServer, which enables
 * the plug-in; Alice joins as an op at 0 64 0 and Bob as a non-op at 10 64 5. Commands then run as
 * text lines, and everything the stubs print to standard output is compared line by line and in
 * order. System.out is swapped before the server is built and put back after each test. run
 * empties the buffer before each command, so a command's output never mixes with earlier lines.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/* Drives the plug-in as a server does: the stand-in server loads plugin.yml and MainKH from the test class path. */
class KillHimTest
{
	/**
	 * Expected replies are built from the plug-in's own prefix and the DARK_RED code, so they
	 * follow whatever prefix MainKH holds.
	 */
	private static final String P = MainKH.prefix, RED = ChatColor.DARK_RED.toString();
	/**
	 * Kept so restore can put the real standard output back after each test.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void enable() throws ReflectiveOperationException
	{
		// Autoflush is on, and the swap comes before the server is built so that the enable
		// message is captured too.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new StandInServer(getClass().getClassLoader());
		// Only Alice passes the stub's permission check, because only she joins with op.
		server.run("join Alice 0 64 0 op");
		server.run("join Bob 10 64 5");
	}

	@AfterEach
	void restore()
	{
		System.setOut(stdout);
	}

	/* what was printed since the last call */
	private List<String> printed()
	{
		// Reading and then resetting means the next call sees only later output; lines() leaves no
		// empty entry after the final newline.
		List<String> lines = out.toString(StandardCharsets.UTF_8).lines().toList();
		out.reset();
		return lines;
	}

	private List<String> run(String line)
	{
		// Discards anything printed earlier, so the result holds only this line's output.
		printed();
		server.run(line);
		return printed();
	}

	/* each command line of the sender gets only the reply that follows it, and changes nothing */
	private void assertReplies(String sender, String... lines)
	{
		// The arguments alternate between a command and its expected reply. For example, ("/burn
		// Nobody", "x") runs "Alice /burn Nobody" and expects exactly ["[to Alice] x"]. An odd
		// count throws at the last pair, and the command text serves as the failure message.
		for (int i = 0; i < lines.length; i += 2) assertEquals(List.of("[to " + sender + "] " + lines[i + 1]), run(sender + " " + lines[i]), lines[i]);
	}

	@Test
	void enablesEveryCommandAndSaysGoodbye()
	{
		// Reads plugin.yml again from the class path to learn the version and every declared
		// command.
		PluginDescriptionFile yml = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		assertEquals(List.of("[KillHim] Running Version " + yml.getVersion() + " Coded by Lemonbird"), printed());
		// Every declared command must have had an executor set during onEnable.
		for (String name : yml.getCommands().keySet()) assertNotNull(server.getPluginCommand(name).getExecutor(), name);
		server.disable();
		assertEquals(List.of("[KillHim]Thanks for using KillHim!"), printed());
	}

	@Test
	void burnSetsTheTargetOnFire()
	{
		assertEquals(List.of("[world] Bob fire ticks 10000", "[to Alice] " + P + RED + "Player Bob was burned, but he can rescue his live with going into water!"), run("Alice /burn Bob"));
	}

	@Test
	void healHealsTheSenderOrTheTarget()
	{
		assertEquals(List.of("[world] Alice health 20.0", "[world] Alice food 20", "[world] Alice effect REGENERATION 1 200", "[to Alice] " + P + "§2You were healed!"), run("Alice /heal"));
		// Healing another player also sends a message to the target, after the sender's reply.
		assertEquals(List.of("[world] Bob health 20.0", "[world] Bob food 20", "[world] Bob effect REGENERATION 1 200", "[to Alice] " + P + "§2You healed §cBob", "[to Bob] " + P + "§cAlice §2healed you!"), run("Alice /heal Bob"));
	}

	@Test
	void killhimListsTheCommands()
	{
		assertEquals(List.of("/burn <player> - §6Burns a player", "/heal [player] - §6Heals a player", "/lava <player> - §6Sets lava at target players position", "/murder <player> - §6Kills a player directly", "/poison <player> - §6Poisons a player", "/thunder <player> - §6Kills a player with thunders").stream().map(s -> "[to Alice] " + P + "§c" + s).toList(), run("Alice /killhim"));
	}

	@Test
	void lavaSurroundsTheTargetAndLeavesHimInPlace()
	{
		List<String> lines = run("Alice /lava Bob");
		// Bob stands at 10 64 5, so all six blocks lie one up at y 65. Two are one step along x
		// and z, and the rest repeat 10 65 5, so the order and the repeats are checked too.
		assertEquals(List.of("10 65 5", "11 65 5", "10 65 5", "10 65 6", "10 65 5", "10 65 5").stream().map(at -> "[world] block " + at + " LAVA").toList(), lines.subList(0, 6));
		assertEquals(List.of("[to Alice] " + P + "§4Setted lava at §2Bob's §4position!"), lines.subList(6, lines.size()));
		// Bob stays at 10 64 5, because the stub's getLocation hands out a copy that the plug-in
		// may shift freely.
		assertEquals("10.0 64.0 5.0", server.getPlayer("Bob").getLocation().toString());
	}

	@Test
	void murderKillsTheTarget()
	{
		assertEquals(List.of("[world] Bob health 0.0", "[to Alice] " + P + RED + "Killed Bob"), run("Alice /murder Bob"));
		// Reads the health field directly, so the stored state is checked as well as the printed
		// line.
		assertEquals(0.0, server.getPlayer("Bob").health);
	}

	@Test
	void poisonGivesFourEffectsAndConfirmsWithNoUsage()
	{
		List<String> lines = run("Alice /poison Bob");
		// Each effect prints as its type, its duration in ticks and its amplifier.
		assertEquals(List.of("BLINDNESS 600 1", "WITHER 600 2", "HUNGER 600 2", "WEAKNESS 600 1").stream().map(e -> "[world] Bob effect " + e).toList(), lines.subList(0, 4));
		assertEquals(List.of("[to Alice] " + P + RED + "Player Bob was poisoned!"), lines.subList(4, lines.size()));
	}

	@Test
	void thunderLeavesOneHeartAndStrikes()
	{
		// Health 2.0 is one heart out of the stub's 20.0, and the lightning strikes at Bob's
		// location.
		assertEquals(List.of("[world] Bob health 2.0", "[world] lightning 10.0 64.0 5.0", "[to Alice] " + P + RED + "Player Bob was shocked and killed"), run("Alice /thunder Bob"));
	}

	@Test
	void answersThatAnAbsentTargetIsNotOnline()
	{
		// Each command words its missing-player reply differently, so every command is checked
		// separately.
		assertReplies("Alice", "/burn Nobody", P + RED + "Nobody is not online!", "/heal Nobody", P + "§cPlayer is not online!", "/lava Nobody", P + "§4Player is not online!",
			"/murder Nobody", P + RED + "Player Nobody is not online!", "/poison Nobody", P + RED + "Player is not online!", "/thunder Nobody", P + RED + "Player Nobody is not online!");
	}

	@Test
	void refusesAPlayerWithoutThePermission()
	{
		String refusal = RED + "You dont have access to that command!";
		// Bob is not an op, so every command refuses him, even /heal with no target.
		assertReplies("Bob", "/burn Alice", refusal, "/heal", "§4You do not have access to that command!", "/killhim", "§4You do not have access to that command", "/lava Alice", refusal,
			"/murder Alice", refusal, "/poison Alice", refusal, "/thunder Alice", P + RED + "You do not have acces to that command");
	}

	@Test
	void answersTheConsoleInGameOnlyOrWithTheUsage()
	{
		// For /burn, /poison and /thunder, the reply is plugin.yml's usage line, which the stub
		// sends only when the executor returns false. The other commands answer the console with
		// their own text.
		assertReplies("console", "/burn Bob", "/burn <player>", "/heal", "[KillHim] This is an in-game command!", "/killhim", "[Killhim] Please use this command ingame!",
			"/lava Bob", "[KillHim] You can do this only ingame!", "/murder Bob", "[KILLHIM] THIS IS A IN-GAME COMMAND!", "/poison Bob", "/poison <player>", "/thunder Bob", "/thunder <player>");
	}

	@Test
	void answersAWrongNumberOfArgumentsWithTheUsageOnce()
	{
		// /poison is tried with both zero and two arguments. A single reply means the executor
		// returned true after sending its own usage; otherwise the stub would add plugin.yml's
		// usage as a second line.
		assertReplies("Alice", "/burn", P + RED + "Usage: /burn <player>", "/heal Bob Bob", P + "§cUsage: /heal [player]", "/killhim all", P + "§cUsage: /killhim", "/lava", P + "Usage: /lava <player>",
			"/murder Bob Bob", P + RED + "Usage: /murder <player>", "/poison", P + RED + "Usage: /poison <player>", "/poison Bob Bob", P + RED + "Usage: /poison <player>", "/thunder Bob Bob", P + RED + "Usage: /thunder <player>");
	}
}
