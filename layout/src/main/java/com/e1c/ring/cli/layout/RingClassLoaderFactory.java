/*
 * Supplies class loaders for a Ring installation. The parent is the loader that loaded this class,
 * and the compat loader is a URL class loader over the jars in the lib directory.
 */
package com.e1c.ring.cli.layout;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class RingClassLoaderFactory
{
	private final RingAppLayout appLayout;

	public RingClassLoaderFactory(RingAppLayout appLayout)
	{
		this.appLayout = appLayout;
	}

	/**
	 * The loader of the boot's own classes, which also sees SLF4J and the boot's logging backend.
	 */
	public ClassLoader getRingBootClassLoader()
	{
		return RingClassLoaderFactory.class.getClassLoader();
	}

	public URLClassLoader createCompat011ClassLoader(ClassLoader parent)
	{
		List<URL> urls = new ArrayList<>();
		// Only files in the lib directory itself that match *.jar are used, in the stream's
		// unspecified order. An I/O failure is rethrown unchecked.
		try (DirectoryStream<Path> jars = Files.newDirectoryStream(appLayout.getLibDirectory(), "*.jar")) //$NON-NLS-1$
		{
			for (Path jar : jars)
				urls.add(jar.toUri().toURL());
		}
		catch (IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
		return new URLClassLoader(urls.toArray(new URL[0]), parent);
	}
}
