/*
 * Extends the librarian so search paths can be added one by one.
 */
package com.torrazo.librarianinterfaces;

public interface ITestLibrarian extends ILibrarian
{
    void addSearchPath(String path);
}
