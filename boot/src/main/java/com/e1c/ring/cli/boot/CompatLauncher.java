/*
 * Starts the CLI on older JVMs. It builds a compatibility class loader from the ring installation
 * layout, loads the Ring main class through it and invokes that class's static main reflectively
 * with the original arguments. The loader is closed when main returns or throws.
 */
package com.e1c.ring.cli.boot;

import com.e1c.ring.cli.layout.RingAppLayout;
import com.e1c.ring.cli.layout.RingClassLoaderFactory;
import com.e1c.ring.cli.layout.RingCompatConstants;

import java.lang.reflect.Method;
import java.net.URLClassLoader;
import java.nio.file.Path;

final class CompatLauncher
{
	private CompatLauncher()
	{
		// не предназначен для инициализации
	}

	static void run(Path ringLocation, String[] args) throws Exception
	{
		try (URLClassLoader compatLoader = createCompatClassloader(ringLocation))
		{
			Class<?> ringMainClass = compatLoader.loadClass("com._1c.ring.cli.Ring"); //$NON-NLS-1$
			Method entryPoint = ringMainClass.getDeclaredMethod("main", RingCompatConstants.CLI_MAIN_METHOD_ARG_TYPES); //$NON-NLS-1$
			// Wrapping args in an Object array makes invoke pass it as the single String[]
			// parameter instead of spreading it as varargs.
			entryPoint.invoke(null, new Object[] { args });
		}
	}

	private static URLClassLoader createCompatClassloader(Path ringLocation)
	{
		RingAppLayout appLayout = new RingAppLayout(ringLocation);
		RingClassLoaderFactory factory = new RingClassLoaderFactory(appLayout);
		// The compat loader is created with the factory's boot class loader as its argument.
		return factory.createCompat011ClassLoader(factory.getRingBootClassLoader());
	}

}
