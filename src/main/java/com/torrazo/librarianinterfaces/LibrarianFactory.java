/*
 * Passes both factory calls unchanged to the element locator LibrarianFactory, so callers here get
 * the same librarian and the same shared utilities object.
 */
package com.torrazo.librarianinterfaces;

import java.io.File;

public class LibrarianFactory
{
	public static ILibrarian getLibrarian(final File quartusRootdir, 
						   				  final File projectDir, 
						   				  final String projectName) throws Exception
	{
		return 
			com.torrazo.elementlocator.LibrarianFactory.getLibrarian(quartusRootdir, projectDir, projectName);
	}
	
	
	public static ILibrarianAppUtils getLibrarianUtils()
	{
		return com.torrazo.elementlocator.LibrarianFactory.getLibrarianUtils();
	}
}
