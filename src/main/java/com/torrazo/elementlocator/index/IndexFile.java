/*
 * Loads an index XML file when constructed and lists the files it points to. The constructor
 * parses the file through DOMReader right away. A missing file fails with FileNotFoundException,
 * and a null file fails with IllegalArgumentException. getIndices then reads the file attribute of
 * each index element directly under the root. It resolves each one against the index file's
 * directory.
 */
package com.torrazo.elementlocator.index;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IndexFile
{
    private Document    m_indexDoc  = null;
    private File        m_indexFile = null;

    protected Document getIndexDoc() { return m_indexDoc; }
            
    protected static String TAG_INDEX = "index";
    protected static String ATTR_FILE = "file";
    
    
    public IndexFile(File indexFile) throws Exception
    {
        super();
        
        m_indexFile = indexFile;
        if (m_indexFile != null)
        {
            if (m_indexFile.exists())
            {
                m_indexDoc = DOMReader.getDOM(m_indexFile);
            }
            else
                throw new FileNotFoundException("indexing file " + m_indexFile.getPath() + " not found");
        }
        else
            throw new IllegalArgumentException("indexing file is invalid");
    }
    
    
    /**
     * Returns the existing files named by the index elements directly 
     * under the root, resolved against the index file's directory, 
     * without duplicates
     */      
    public List<File> getIndices()
    {
        final List<File> collection = new Vector<File>();
        
        final Element mainElement = 
                getIndexDoc().getDocumentElement();
        
        if (mainElement.hasChildNodes())
        {
            NodeList list = mainElement.getChildNodes();
            for (int i = 0; i < list.getLength(); ++i)
            {
                final Node childNode = list.item(i);
                
                // Skips text, comments and any other non-element children, such as whitespace
                // between elements.
                if (childNode.getNodeType() != Node.ELEMENT_NODE)
                    continue;
                
                if (childNode.getNodeName().equals(TAG_INDEX)
                 && childNode.hasAttributes()
                 && childNode.getAttributes().getNamedItem(ATTR_FILE) != null)
                {
                    final String szFile = childNode.getAttributes()
                                .getNamedItem(ATTR_FILE).getNodeValue();
                    
                    if (szFile != null)
                    {
                        // Blank or whitespace-only values are ignored, but a non-blank value is
                        // used untrimmed.
                        if (szFile.trim().length() > 0)
                        {
                            // For an index at /x/index.xml, the value "a/b.xml" resolves to
                            // /x/a/b.xml.
                            final File file = 
                                new File(m_indexFile.getParentFile(), szFile);
                            
                            // Names that don't exist on disk are dropped. Duplicates are found by
                            // comparing absolute paths, and the first occurrence keeps its place
                            // in the list.
                            if (file.exists() && !collection.contains(file.getAbsoluteFile()))
                                collection.add(file.getAbsoluteFile());
                        }
                    }
                }
            }
        }
        
        // Empty when the root has no index children with a usable file attribute.
        return collection;
    }
}
