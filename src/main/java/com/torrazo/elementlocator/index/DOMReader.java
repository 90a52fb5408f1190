/*
 * Parses an XML file into a DOM document without validation and without loading external entities
 * or DTDs. The class is also the parser's error handler. Errors and fatal errors stop the parse by
 * rethrowing the exception. Warnings are printed with their line number, and parsing goes on.
 */
package com.torrazo.elementlocator.index;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMReader implements ErrorHandler
{
    /**
     * Private, so the only instances are the error handlers that getDOM creates.
     */
    private DOMReader(){}
    
    public void error(SAXParseException e) throws SAXException
    {
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException
    {
        throw e;
    }

    public void warning(SAXParseException e) throws SAXException
    {
        System.out.println(e.getMessage() + ". Line No: " + e.getLineNumber());
    }
    
    
    public static Document getDOM(File file) throws Exception
    {
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setValidating(false);
        // Without namespace awareness, element names are read as written, prefix included, and
        // callers match on those names.
        docFactory.setNamespaceAware(false);
        docFactory.setIgnoringComments(false);
        
        // keep the parser from resolving external entities and DTDs
        docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        
        docBuilder.setErrorHandler(new DOMReader());
        
        // A malformed file ends the parse with the SAXParseException rethrown by error or
        // fatalError.
        return docBuilder.parse(file);
    }    
}
