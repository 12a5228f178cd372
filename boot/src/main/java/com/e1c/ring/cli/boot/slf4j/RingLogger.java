/*
 * Implements an SLF4J logger that prints INFO, WARN and ERROR messages to standard error as
 * "[LEVEL] message" and drops TRACE and DEBUG. When a throwable is given, its stack trace follows
 * the message.
 */
package com.e1c.ring.cli.boot.slf4j;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;
import org.slf4j.helpers.MessageFormatter;

class RingLogger
	extends LegacyAbstractLogger
{
	RingLogger(String name)
	{
		this.name = name;
	}

	@Override
	public boolean isTraceEnabled()
	{
		return false;
	}

	@Override
	public boolean isDebugEnabled()
	{
		return false;
	}

	@Override
	public boolean isInfoEnabled()
	{
		return true;
	}

	@Override
	public boolean isWarnEnabled()
	{
		return true;
	}

	@Override
	public boolean isErrorEnabled()
	{
		return true;
	}

	@Override
	protected String getFullyQualifiedCallerName()
	{
		return null;
	}

	@Override
	protected void handleNormalizedLoggingCall(Level level, Marker marker, String messagePattern, Object[] arguments,
		Throwable throwable)
	{
		// The {} placeholders are filled from the arguments in order, so "Ring called with {}
		// argument(s)" with 2 prints "[INFO] Ring called with 2 argument(s)". The marker is
		// ignored.
		System.err.println("[" + level + "] " + MessageFormatter.basicArrayFormat(messagePattern, arguments)); //$NON-NLS-1$ //$NON-NLS-2$
		if (throwable != null)
			throwable.printStackTrace();
	}
}
