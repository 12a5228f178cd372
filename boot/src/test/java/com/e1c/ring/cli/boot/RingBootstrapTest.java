/*
 * Tests the RingBootstrap entry point against a stub Ring application. In-process runs point
 * e1c.ring.location at the stub and capture stdout and stderr in buffers. Failure cases start a
 * separate JVM so that its exit code can be checked. After each test, the streams are restored and
 * the property is cleared.
 */
package com.e1c.ring.cli.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RingBootstrapTest
{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private final PrintStream systemOut = System.out;

	private final PrintStream systemErr = System.err;

	@AfterEach
	void restore()
	{
		System.setOut(systemOut);
		System.setErr(systemErr);
		// Without clearing it, the location set by boot would carry over into later tests in the
		// same JVM.
		System.clearProperty("e1c.ring.location");
	}

	@Test
	void launchesRingThroughLatestLauncher()
	{
		boot("hello", "world");
		assertEquals("hello world", out.toString().trim());
		assertTrue(err.toString().contains("[INFO] Ring called with 2 argument(s)"));
	}

	@Test
	void launchesRingThroughCompatLauncherOnJava8()
	{
		String spec = System.getProperty("java.vm.specification.version");
		// The test expects this value to route the launch through the compatibility path. The real
		// value is restored in finally, even if boot throws.
		System.setProperty("java.vm.specification.version", "1.8");
		try
		{
			boot("a");
		}
		finally
		{
			System.setProperty("java.vm.specification.version", spec);
		}
		assertEquals("a", out.toString().trim());
	}

	@Test
	void printsVersionAndLaunchesNothing()
	{
		// The flag's padding and upper case must still be recognised. The output must look like a
		// dotted version such as 1.2.3, optionally with a suffix.
		boot(" -VERSION ", "hello");
		assertTrue(out.toString().trim().matches("\\d+(\\.\\d+)+\\S*"), out.toString());
		assertFalse(err.toString().contains("Ring called"));
	}

	@Test
	void failedLaunchExitsWithSystemErrorCode() throws Exception
	{
		// Reported exit statuses lie in 0 to 255, so 256 plus the code matches them only when the
		// code is between -256 and -1.
		String stderr = bootInChildJvm(256 + RingBootstrap.SYSTEM_ERROR_CODE, "-De1c.ring.location=target");
		assertTrue(stderr.contains("[ERROR ] "), stderr);
		assertTrue(stderr.contains("[STACK ] "), stderr);
	}

	@Test
	void missingRingLocationIsReported() throws Exception
	{
		String stderr = bootInChildJvm(256 + RingBootstrap.SYSTEM_ERROR_CODE);
		assertEquals("[ERROR ] System property e1c.ring.location is not set.", stderr.trim());
	}

	private void boot(String... args)
	{
		System.setProperty("e1c.ring.location", "../stubs/ring");
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		RingBootstrap.main(args);
	}

	private static String bootInChildJvm(int exitCode, String... properties) throws Exception
	{
		List<String> command = new ArrayList<>();
		// The child uses the same Java installation and module path as the test, so it runs the
		// boot module as built.
		command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		command.addAll(Arrays.asList(properties));
		command.addAll(Arrays.asList("-p", System.getProperty("jdk.module.path"), "-m",
			"com.e1c.ring.cli.boot/com.e1c.ring.cli.boot.RingBootstrap"));
		Process process = new ProcessBuilder(command).start();
		// All of stderr is read before waitFor, so the child cannot stall on a full pipe.
		String stderr = new String(process.getErrorStream().readAllBytes());
		assertEquals(exitCode, process.waitFor(), stderr);
		return stderr;
	}
}
