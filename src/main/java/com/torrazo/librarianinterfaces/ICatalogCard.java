/*
 * Defines a catalog card as a name paired with a file.
 */
package com.torrazo.librarianinterfaces;

import java.io.File;

public interface ICatalogCard
{
    String getName();

    File getFile();
}
