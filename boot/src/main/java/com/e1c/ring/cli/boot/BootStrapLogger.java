/*
 * Writes bootstrap diagnostics to standard error with a bracketed level tag. A throwable produces
 * its message at the given level, then its full stack trace as one STACK entry.
 */
package com.e1c.ring.cli.boot;

import java.io.PrintWriter;
import java.io.StringWriter;

final class BootStrapLogger
{
	private BootStrapLogger()
	{
		// не предназначен для инициализации
	}

	static void log(LogLevel level, Throwable th)
	{
		log(level, th.getMessage());

		StringWriter sw = new StringWriter(4 * 1024);
		th.printStackTrace(new PrintWriter(sw));

		log(LogLevel.STACK, sw.toString());
	}

	static void log(LogLevel level, String message)
	{
		StringBuilder sb = new StringBuilder(80);
		sb.append("[").append(level);
		// Pads the tag to seven characters, so "[ERROR" and "[STACK" each get one space before "]
		// ".
		int spaceCount = 7 - sb.length();
		for (int i = 0; i < spaceCount; i++)
			sb.append(" ");
		sb.append("] ");
		// A null message prints as an empty text after the tag.
		sb.append(message == null ? "" : message);
		System.err.println(sb.toString());
	}

	enum LogLevel
	{
		STACK, ERROR
	}
}
