/*
 * Registers the stderr logger with SLF4J as a service provider. Each factory call builds a new
 * RingLogger for the given name, markers come from SLF4J's basic factory, and MDC calls go to a
 * no-op adapter.
 */
package com.e1c.ring.cli.boot.slf4j;

import org.slf4j.ILoggerFactory;
import org.slf4j.IMarkerFactory;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPMDCAdapter;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

public class RingLoggerProvider
	implements SLF4JServiceProvider
{
	private final IMarkerFactory markerFactory = new BasicMarkerFactory();

	private final MDCAdapter mdcAdapter = new NOPMDCAdapter();

	@Override
	public ILoggerFactory getLoggerFactory()
	{
		// Nothing is cached here, so every call creates a fresh logger.
		return RingLogger::new;
	}

	@Override
	public IMarkerFactory getMarkerFactory()
	{
		return markerFactory;
	}

	@Override
	public MDCAdapter getMDCAdapter()
	{
		return mdcAdapter;
	}

	@Override
	public String getRequestedApiVersion()
	{
		return "2.0.99"; //$NON-NLS-1$
	}

	@Override
	public void initialize()
	{
		// nothing to set up
	}
}
