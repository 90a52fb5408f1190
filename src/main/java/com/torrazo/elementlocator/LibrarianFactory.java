/*
 * Static entry points for getting a librarian. getLibrarian normalizes the project directory path
 * and passes it, with the build version, to ConanUtils. createTestLibrarian builds a Conan with a
 * jar factory registered. getLibrarianUtils returns the shared utilities object.
 */
package com.torrazo.elementlocator;

import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.librarianinterfaces.ILibrarianAppUtils;
import com.torrazo.librarianinterfaces.ITestLibrarian;
import com.torrazo.sopclibrary.conan.Conan;
import com.torrazo.sopclibrary.conan.ConanUtils;
import com.torrazo.sopclibrary.conan.legacyjarfactory.JarFactory;
import com.torrazo.utilities.AltFile;
import com.torrazo.version.AlteraVersion;

import java.io.File;

public final class LibrarianFactory
{
    public static ILibrarian getLibrarian(File quartusRootdir, File projectDir, String projectName) throws Exception
    {
        String projectDirS = null;
        // A null projectDir leaves projectDirS null, and that null is passed on as is.
        if (projectDir != null)
        {
            projectDirS = AltFile.goodSlash(projectDir.getAbsolutePath());
            // After goodSlash, a path ending in "/." loses only the dot, so "C:/work/proj/."
            // becomes "C:/work/proj/" with the trailing slash kept.
            if (projectDirS.endsWith("/."))
                projectDirS = projectDirS.substring(0, projectDirS.length()-1);
        }
        
        final String version = 
        		AlteraVersion.VERSION;

        return ConanUtils.createLibrarian81
        		(null, version, projectDirS, new String[0]);
    }
    
    
    @Deprecated
    public static ITestLibrarian createTestLibrarian()
    {
    	Conan result = Conan.create();
    	addJarFactory(result);
        
        return result;
    }
    
    
    private static void addJarFactory(Conan conan)
    {
    	JarFactory jf = new JarFactory();
    	
    	// Gives ".jar" as the only extension in the array passed with the factory.
    	conan.addFactory(jf, null, new String[]{".jar"});
    }

    
    public static ILibrarianAppUtils getLibrarianUtils()
    {
        return LibrarianUtils.create();
    }	
}
