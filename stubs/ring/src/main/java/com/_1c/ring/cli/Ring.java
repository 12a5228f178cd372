// A plain stand-in for the Ring application, which is a host program not rebuilt here.
package com._1c.ring.cli;

import org.slf4j.LoggerFactory;

public final class Ring
{
	private Ring()
	{
		// не предназначен для инициализации
	}

	public static void main(String[] args)
	{
		LoggerFactory.getLogger(Ring.class).info("Ring called with {} argument(s)", args.length); //$NON-NLS-1$
		System.out.println(String.join(" ", args)); //$NON-NLS-1$
	}
}
