package com.torrazo.librarianinterfaces;

import java.util.List;

/**
 * Finds components and gives one catalog card for each.
 */
public interface ILibrarian
{
    /** The cards of every component under the search paths */
    List<ICatalogCard> getCatalogCards() throws Exception;
}
