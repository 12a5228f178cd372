/*
 * Holds the Ring CLI main method's parameter types, a single String array, for reflective lookup.
 */
package com.e1c.ring.cli.layout;

public final class RingCompatConstants
{
	public static final Class<?>[] CLI_MAIN_METHOD_ARG_TYPES = { String[].class };

	private RingCompatConstants()
	{
		// не предназначен для инициализации
	}
}
