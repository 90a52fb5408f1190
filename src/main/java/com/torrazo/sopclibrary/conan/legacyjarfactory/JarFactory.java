/*
 * Makes a card named after the file minus its last four characters, e.g. lib.jar becomes lib.
 */
package com.torrazo.sopclibrary.conan.legacyjarfactory;

import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.sopclibrary.conan.CatalogCard;
import com.torrazo.sopclibrary.conan.ICardFactory;

import java.io.File;

public class JarFactory implements ICardFactory
{
    public ICatalogCard createCard(File file)
    {
        final String name = file.getName();

        // Relies on the name ending in .jar; a name under four characters makes substring throw.
        return new CatalogCard(name.substring(0, name.length() - ".jar".length()), file);
    }
}
