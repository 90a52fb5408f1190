/*
 * Declares turning one matched file into its catalog card.
 */
package com.torrazo.sopclibrary.conan;

import com.torrazo.librarianinterfaces.ICatalogCard;

import java.io.File;

public interface ICardFactory
{
    ICatalogCard createCard(File file);
}
