/*
 * Writes catalog cards to an .ipx index as XML: a library element holding one index element per
 * card, with the card's name and its file path relative to the index's folder. Both paths are made
 * absolute and normalized before relativizing, and backslashes become forward slashes. Any failure
 * while building or writing is caught, passed to the logger as one message and answered with
 * false.
 */
package com.torrazo.sopclibrary.tools;

import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.utilities.AltFile;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MakeIpx
{
    /**
     * Writes the cards' names and files, relative to the index's folder;
     * returns false, and tells the logger why, when it can't
     */
    public static boolean writeIpxFile(File ipxFile, List<ICatalogCard> cards, IMessageLogger logger)
    {
        try
        {
            final Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            final Element library = doc.createElement("library");
            doc.appendChild(library);

            // For example an index /w/out/all.ipx and a card /w/p/a.jar give the path ../p/a.jar.
            final Path folder = ipxFile.getAbsoluteFile().getParentFile().toPath().normalize();
            for (ICatalogCard card : cards)
            {
                // Paths on different roots, such as two Windows drives, cannot be relativized;
                // that exception lands in the catch below.
                final Path cardPath = card.getFile().getAbsoluteFile().toPath().normalize();
                final Element index = doc.createElement("index");
                index.setAttribute("name", card.getName());
                index.setAttribute("file", AltFile.goodSlash(folder.relativize(cardPath).toString()));
                library.appendChild(index);
            }

            // Writes straight to the file, so a missing parent folder throws here and leads to
            // false.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(ipxFile));
            return true;
        }
        catch (Exception e)
        {
            // A null exception message ends the text with the word null.
            final String text = "cannot write " + ipxFile.getPath() + ": " + e.getMessage();
            logger.receiveMessage(new IMessage()
            {
                public String getText() { return text; }
            });
            return false;
        }
    }
}
