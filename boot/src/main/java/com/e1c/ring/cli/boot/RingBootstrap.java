/*
 * Entry point of the CLI bootstrap. It first handles a version request, then picks a launcher by
 * the running JVM's specification version: CompatLauncher for 1.8, 9 and 10, LatestLauncher for 11
 * and up. Each launcher gets the absolute ring location. A launch failure, an unsupported version
 * or a missing location is logged to standard error and exits with code -50.
 */
package com.e1c.ring.cli.boot;

import com.e1c.ring.cli.boot.BootStrapLogger.LogLevel;
import com.e1c.ring.cli.boot.jpms.LatestLauncher;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class RingBootstrap
{
	static final int SYSTEM_ERROR_CODE = -50;

	public static void main(String[] args)
	{
		new RingBootstrap().boot(args);
	}

	private RingBootstrap()
	{
		// из точки входа
	}

	private void boot(String[] args)
	{
		VersionPrinter versionPrinter = new VersionPrinter(args);
		versionPrinter.tryPrintVersion();
		// After a version was printed, nothing is launched.
		if (!versionPrinter.proceed())
			return;

		// The default "1" matches no branch and parses to 1, so it ends in the unsupported-version
		// message.
		String javaSpec = System.getProperty("java.vm.specification.version", "1"); //$NON-NLS-1$ //$NON-NLS-2$
		try
		{
			if (javaSpec.equals("1.8") || javaSpec.equals("9") || javaSpec.equals("10")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			{
				CompatLauncher.run(readRingLocation(), args);
				return;
			}

			// A value such as "1.7" fails to parse, and its NumberFormatException is caught below
			// as a launch error, not reported as unsupported.
			int javaSpecInt = Integer.parseInt(javaSpec);
			if (javaSpecInt >= 11)
			{
				LatestLauncher.run(readRingLocation(), args);
				return;
			}
		}
		catch (Exception ex)
		{
			BootStrapLogger.log(LogLevel.ERROR, ex);

			System.exit(SYSTEM_ERROR_CODE);
		}

		BootStrapLogger.log(LogLevel.ERROR, Messages.getString("unsupported_jvm_version", javaSpec)); //$NON-NLS-1$
		BootStrapLogger.log(LogLevel.ERROR, Messages.getString("jvm_version_requirements")); //$NON-NLS-1$
		System.exit(SYSTEM_ERROR_CODE);
	}

	private Path readRingLocation()
	{
		String property = System.getProperty("e1c.ring.location"); //$NON-NLS-1$
		if (property == null)
		{
			BootStrapLogger.log(LogLevel.ERROR, Messages.getString("system_property_e1c.ring.location_is_not_set")); //$NON-NLS-1$
			System.exit(SYSTEM_ERROR_CODE);
		}
		// A relative location resolves against the working directory.
		return Paths.get(property).toAbsolutePath().normalize();
	}

}
