/*
 * Starts the Ring application as modules. Every module in the application's lib directory becomes
 * a root, and the roots are resolved against the boot layer. They are then defined in a new layer
 * with one class loader, whose parent is the boot's own loader. Ring's main is then called
 * reflectively with the arguments.
 */
package com.e1c.ring.cli.boot.jpms;

import com.e1c.ring.cli.layout.RingAppLayout;
import com.e1c.ring.cli.layout.RingClassLoaderFactory;
import com.e1c.ring.cli.layout.RingCompatConstants;

import java.lang.module.Configuration;
import java.lang.module.ModuleFinder;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

public final class LatestLauncher
{
	private LatestLauncher()
	{
		// не предназначен для инициализации
	}

	public static void run(Path ringLocation, String[] args) throws Exception
	{
		RingAppLayout appLayout = new RingAppLayout(ringLocation);
		Path libDirectory = appLayout.getLibDirectory();
		ModuleFinder finder = ModuleFinder.of(libDirectory);
		Set<String> roots = finder.findAll().stream().map(ref -> ref.descriptor().name()).collect(Collectors.toSet());
		if (roots.isEmpty())
			throw new IllegalStateException("No modules found in " + libDirectory); //$NON-NLS-1$

		ModuleLayer bootLayer = ModuleLayer.boot();
		Configuration configuration = bootLayer.configuration().resolve(finder, ModuleFinder.of(), roots);
		ClassLoader parent = new RingClassLoaderFactory(appLayout).getRingBootClassLoader();
		ModuleLayer ringLayer = bootLayer.defineModulesWithOneLoader(configuration, parent);

		// Any root name works here, because defineModulesWithOneLoader gives every module in the
		// layer the same loader.
		Class<?> ringMainClass = ringLayer.findLoader(roots.iterator().next()).loadClass("com._1c.ring.cli.Ring"); //$NON-NLS-1$
		Method entryPoint = ringMainClass.getDeclaredMethod("main", RingCompatConstants.CLI_MAIN_METHOD_ARG_TYPES); //$NON-NLS-1$
		// Wrapping args in an Object array passes it as the single String[] parameter. Exceptions
		// thrown by main arrive wrapped in InvocationTargetException.
		entryPoint.invoke(null, new Object[] { args });
	}
}
