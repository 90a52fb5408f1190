/*
 * Holds a name and file pair fixed by the constructor; nothing is checked, so null values pass
 * straight through the getters.
 */
package com.torrazo.sopclibrary.conan;

import com.torrazo.librarianinterfaces.ICatalogCard;

import java.io.File;

public class CatalogCard implements ICatalogCard
{
    private final String m_name;
    private final File   m_file;

    public CatalogCard(String name, File file)
    {
        m_name = name;
        m_file = file;
    }

    public String getName() { return m_name; }

    public File getFile() { return m_file; }
}
