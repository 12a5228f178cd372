/*
 * Decides whether the first argument asks for the version. If it does, the version from
 * /META-INF/version.properties is printed and proceed stays false. Otherwise proceed is set so the
 * caller continues. tryPrintVersion must run before proceed() is read.
 */
package com.e1c.ring.cli.boot;

import com.e1c.ring.cli.boot.BootStrapLogger.LogLevel;

import java.io.InputStream;
import java.util.Properties;

class VersionPrinter
{

	private final String[] args;

	private boolean proceed = false;

	VersionPrinter(String[] args)
	{
		this.args = args;
	}

	void tryPrintVersion()
	{
		if (args.length < 1)
		{
			proceed = true;
			return;
		}
		// Case and surrounding spaces are ignored, so " -Version " matches; a null element never
		// does.
		String param = args[0] == null ? "" : args[0].trim().toLowerCase(); //$NON-NLS-1$
		if (!param.equals("--version") && !param.equals("-version")) //$NON-NLS-1$ //$NON-NLS-2$
		{
			proceed = true;
			return;
		}

		try (InputStream in = getClass().getResourceAsStream("/META-INF/version.properties")) //$NON-NLS-1$
		{
			Properties p = new Properties();
			// If the resource is absent, in is null and load throws; this is logged and treated as
			// unreadable.
			p.load(in);
			String v = p.getProperty("version"); //$NON-NLS-1$
			if (v != null && !v.isEmpty())
			{
				System.out.println(v);
				return;
			}
		}
		catch (Exception ex)
		{
			BootStrapLogger.log(LogLevel.ERROR, ex);
		}

		// Reached when the version is missing, empty or unreadable.
		BootStrapLogger.log(LogLevel.ERROR, Messages.getString("cannot_read_version")); //$NON-NLS-1$
		System.exit(RingBootstrap.SYSTEM_ERROR_CODE);
	}
	
	boolean proceed()
	{
		return proceed;
	}

}
