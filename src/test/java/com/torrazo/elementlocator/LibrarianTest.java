/*
 * Checks the librarian end to end on files made in a JUnit temporary folder: which jars get cards
 * and in what order, how .ipx indexes are followed without repeats, that a written index reads
 * back to the same files, and how index reading handles duplicates, missing files, null, malformed
 * XML and external entities. Each test builds its own files through write.
 */
package com.torrazo.elementlocator;

import static org.junit.Assert.*;

import com.torrazo.elementlocator.index.DOMReader;
import com.torrazo.elementlocator.index.IndexFile;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ITestLibrarian;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXParseException;

public class LibrarianTest
{
    /**
     * A fresh folder per test, deleted afterwards, so no test sees another's files.
     */
    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    /**
     * The path is relative to the temporary root; parent folders are made first so nested paths
     * like p/sub/b.jar work.
     */
    private File write(String path, String text) throws Exception
    {
        final File file = new File(m_tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    /**
     * Lays out two jars and a text file under p and starts the librarian from p spelled with a
     * trailing dot.
     */
    private List<ICatalogCard> projectCards() throws Exception
    {
        for (String path : new String[]{"p/a.jar", "p/sub/b.jar", "p/notes.txt"})
            write(path, "");
        return com.torrazo.librarianinterfaces.LibrarianFactory
                .getLibrarian(null, new File(m_tmp.getRoot(), "p/."), "p").getCatalogCards();
    }

    /**
     * Keeps card order, so comparing these lists checks order as well as content.
     */
    private static List<String> names(List<ICatalogCard> cards)
    {
        final List<String> names = new Vector<String>();
        for (ICatalogCard card : cards)
            names.add(card.getName());
        return names;
    }

    @Test
    public void getLibrarianCatalogsTheJarsUnderTheProject() throws Exception
    {
        final List<ICatalogCard> cards = projectCards();
        // notes.txt must yield no card, and a.jar must come before the jar inside sub.
        assertEquals(Arrays.asList("a", "b"), names(cards));
        // File.equals compares path strings, so this also checks that the dot from the search path
        // does not reach the card's file.
        assertEquals(new File(m_tmp.getRoot(), "p/a.jar"), cards.get(0).getFile());
        assertEquals(new File(m_tmp.getRoot(), "p/sub/b.jar"), cards.get(1).getFile());
    }

    @Test
    public void testLibrarianFollowsIndexesAndTakesEachFileOnce() throws Exception
    {
        write("p/a.jar", "");
        write("out/c.jar", "");
        // The index lists a jar the walk finds anyway, a jar outside the search path and itself;
        // expecting only a and c checks deduplication and that the self-listing does not loop.
        write("p/x.ipx", "<library><index file='a.jar'/><index file='../out/c.jar'/>"
                + "<index file='x.ipx'/></library>");
        final ITestLibrarian librarian = LibrarianFactory.createTestLibrarian();
        librarian.addSearchPath(new File(m_tmp.getRoot(), "p").getPath());
        assertEquals(Arrays.asList("a", "c"), names(librarian.getCatalogCards()));
    }

    @Test
    public void writtenIndexGivesTheCardFilesBack() throws Exception
    {
        final List<ICatalogCard> cards = projectCards();
        final File ipx = new File(m_tmp.getRoot(), "all.ipx");
        assertTrue(LibrarianFactory.getLibrarianUtils().writeIpxFile(ipx, cards, new Librarian.MessageLogger()));
        // Reading back must give the same files in the same order, so paths written relative to
        // the root resolve to p/a.jar and p/sub/b.jar again.
        assertEquals(Arrays.asList(cards.get(0).getFile(), cards.get(1).getFile()), new IndexFile(ipx).getIndices());
    }

    @Test
    public void writingIntoAMissingFolderFailsAndSaysWhy() throws Exception
    {
        // The none folder is never created, so the write has to fail.
        final File ipx = new File(m_tmp.getRoot(), "none/p.ipx");
        final List<String> texts = new Vector<String>();
        final IMessageLogger logger = new IMessageLogger()
        {
            public void receiveMessage(IMessage message) { texts.add(message.getText()); }
        };
        assertFalse(LibrarianFactory.getLibrarianUtils().writeIpxFile(ipx, projectCards(), logger));
        assertEquals(1, texts.size());
        // Exactly one message, naming the index path, is expected on failure.
        assertTrue(texts.get(0).contains(ipx.getPath()));
    }

    @Test
    public void indexFileGivesEachExistingFileOnce() throws Exception
    {
        final File a = write("a.jar", "");
        write("b.jar", "");
        // Only a.jar may come back: the duplicate, the missing gone.jar, the blank name and the
        // entry under a non-index element are all dropped.
        final File ipx = write("i.ipx", "<library><index file='a.jar'/><index file='a.jar'/>"
                + "<index file='gone.jar'/><index file=' '/><other file='b.jar'/></library>");
        assertEquals(Arrays.asList(a), new IndexFile(ipx).getIndices());
    }

    /**
     * The check happens in the constructor, so construction alone must throw.
     */
    @Test(expected = IllegalArgumentException.class)
    public void indexFileRefusesNull() throws Exception
    {
        new IndexFile(null);
    }

    @Test(expected = FileNotFoundException.class)
    public void indexFileRefusesAMissingFile() throws Exception
    {
        new IndexFile(new File(m_tmp.getRoot(), "none.ipx"));
    }

    @Test(expected = SAXParseException.class)
    public void domReaderRefusesMalformedXml() throws Exception
    {
        // An unclosed root element is not well-formed, and the parser's exception must come out of
        // getDOM.
        DOMReader.getDOM(write("bad.ipx", "<library>"));
    }

    @Test
    public void domReaderLeavesExternalEntitiesOut() throws Exception
    {
        final File secret = write("secret.txt", "SECRET");
        // The entity points at a real local file, so its text would show up in the element if
        // external entities were resolved.
        final File ipx = write("e.ipx", "<!DOCTYPE library [<!ENTITY x SYSTEM '" + secret.toURI()
                + "'>]><library>&x;</library>");
        assertFalse(DOMReader.getDOM(ipx).getDocumentElement().getTextContent().contains("SECRET"));
    }
}
