/*
 * Builds a librarian that cards every .jar file, searching rootDir, then projectDir, then the
 * extra paths, in that order.
 */
package com.torrazo.sopclibrary.conan;

import com.torrazo.sopclibrary.conan.legacyjarfactory.JarFactory;

public class ConanUtils
{
    /**
     * searchPaths is iterated directly and so must not be null, while a null rootDir or projectDir
     * is skipped.
     */
    public static Conan createLibrarian81(String rootDir, String version, String projectDir, String[] searchPaths)
    {
        final Conan result = Conan.create();
        result.addFactory(new JarFactory(), null, new String[]{".jar"});

        if (rootDir != null)
            result.addSearchPath(rootDir);
        if (projectDir != null)
            result.addSearchPath(projectDir);
        for (String path : searchPaths)
            result.addSearchPath(path);

        return result;
    }
}
