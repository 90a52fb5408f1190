/*
 * Turns every backslash in a path into a forward slash.
 */
package com.torrazo.utilities;

public class AltFile
{
    public static String goodSlash(String path)
    {
        return path.replace('\\', '/');
    }
}
