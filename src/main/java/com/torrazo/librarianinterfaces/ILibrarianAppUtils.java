/*
 * Declares writing cards into an index file, answering success as a boolean and taking a message
 * logger.
 */
package com.torrazo.librarianinterfaces;

import com.torrazo.entityinterfaces.message.IMessageLogger;

import java.io.File;
import java.util.List;

public interface ILibrarianAppUtils
{
    boolean writeIpxFile(File ipxFile, List<ICatalogCard> cards, IMessageLogger logger);
}
