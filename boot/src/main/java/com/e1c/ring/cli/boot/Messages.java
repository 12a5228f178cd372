/*
 * Looks up localized message patterns in a resource bundle that is loaded once at class
 * initialization, and fills in their arguments with MessageFormat.
 */
package com.e1c.ring.cli.boot;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class Messages
{
	private static final String BUNDLE_NAME = "com.e1c.ring.cli.boot.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages()
	{
		// static
	}

	static String getString(String key, Object... args)
	{
		try
		{
			String pattern = RESOURCE_BUNDLE.getString(key);
			MessageFormat mformat = new MessageFormat(pattern);
			return mformat.format(args);
		}
		catch (MissingResourceException | IllegalArgumentException e)
		{
			// A missing key or a malformed pattern still yields readable output: the key text
			// itself.
			return key;
		}
	}
}
