/*
 * Collects catalog cards by walking each search path depth first, handing each file to the factory
 * registered for its exact name or else for its first matching extension, and following .ipx
 * indexes to the files they list. One set of absolute files, shared across a whole getCatalogCards
 * call, keeps any file from being visited twice, so indexes that list themselves or each other
 * cannot loop.
 */
package com.torrazo.sopclibrary.conan;

import com.torrazo.elementlocator.index.IndexFile;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ITestLibrarian;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class Conan implements ITestLibrarian
{
    /**
     * Walked in the order added, which fixes the order of the cards.
     */
    private final List<String> m_searchPaths = new Vector<String>();
    private final Map<String, ICardFactory> m_byFileName = new HashMap<String, ICardFactory>();
    /**
     * Linked so extensions are tried in first-registration order; registering one again replaces
     * its factory but keeps its place.
     */
    private final Map<String, ICardFactory> m_byExtension = new LinkedHashMap<String, ICardFactory>();

    public static Conan create()
    {
        return new Conan();
    }

    public void addSearchPath(String path)
    {
        m_searchPaths.add(path);
    }

    /**
     * The factory makes the cards of the files named one of fileNames or
     * ending with one of extensions; a null array stands for none
     */
    public void addFactory(ICardFactory factory, String[] fileNames, String[] extensions)
    {
        for (String fileName : fileNames != null ? fileNames : new String[0])
            m_byFileName.put(fileName, factory);
        for (String extension : extensions != null ? extensions : new String[0])
            m_byExtension.put(extension, factory);
    }

    public List<ICatalogCard> getCatalogCards() throws Exception
    {
        final List<ICatalogCard> cards = new Vector<ICatalogCard>();
        final Set<File> seen = new HashSet<File>();

        for (String path : m_searchPaths)
            collect(new File(path), seen, cards);

        return cards;
    }

    /**
     * Adds the cards of the file, of a folder's files and of the files
     * that an .ipx index names, each file once
     */
    private void collect(File file, Set<File> seen, List<ICatalogCard> cards) throws Exception
    {
        final File absFile = file.getAbsoluteFile();
        if (!seen.add(absFile))
            return;

        if (absFile.isDirectory())
        {
            final File[] children = absFile.listFiles();
            if (children == null)
                return;
            // Sorting fixes card order whatever the file system returns, e.g. a.jar, notes.txt,
            // sub gives the cards a then b.
            Arrays.sort(children);
            for (File child : children)
                collect(child, seen, cards);
            return;
        }

        final String name = absFile.getName();
        ICardFactory factory = m_byFileName.get(name);
        for (String extension : m_byExtension.keySet())
        {
            // The null check keeps the first match: with .jar then b.jar registered, ab.jar gets
            // the .jar factory.
            if (factory == null && name.endsWith(extension))
                factory = m_byExtension.get(extension);
        }
        if (factory != null)
            cards.add(factory.createCard(absFile));

        if (name.endsWith(".ipx"))
        {
            // Listed files go through collect like any other, so they are matched, deduplicated
            // and followed in turn; parse errors propagate out.
            for (File index : new IndexFile(absFile).getIndices())
                collect(index, seen, cards);
        }
    }
}
