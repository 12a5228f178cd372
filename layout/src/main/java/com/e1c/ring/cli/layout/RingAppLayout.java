package com.e1c.ring.cli.layout;

import java.nio.file.Path;

/**
 * Maps a Ring location to its folders without checking anything on disk.
 */
public class RingAppLayout
{
	private final Path ringLocation;

	public RingAppLayout(Path ringLocation)
	{
		this.ringLocation = ringLocation;
	}

	/**
	 * The folder of the application's jars.
	 */
	public Path getLibDirectory()
	{
		return ringLocation.resolve("lib"); //$NON-NLS-1$
	}
}
