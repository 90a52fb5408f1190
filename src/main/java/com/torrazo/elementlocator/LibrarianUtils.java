/*
 * Provides the application utilities as one shared instance: create always returns the same
 * object, built when the class loads, and writeIpxFile passes its arguments straight to MakeIpx
 * and returns its result.
 */
package com.torrazo.elementlocator;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ILibrarianAppUtils;
import com.torrazo.sopclibrary.tools.MakeIpx;

import java.io.File;
import java.util.List;

public class LibrarianUtils implements ILibrarianAppUtils
{
    private static ILibrarianAppUtils UTILS = new LibrarianUtils();
    
    public static ILibrarianAppUtils create()
    {
        return UTILS;
    }

    
    public boolean writeIpxFile(File ipxFile, List<ICatalogCard> cards, IMessageLogger logger)
    {
        return MakeIpx.writeIpxFile(ipxFile, cards, logger);
    }
   
}
