// Example: prints the cards of FOLDER and writes their index to FILE.ipx
import com.torrazo.elementlocator.Librarian;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.LibrarianFactory;

import java.io.File;
import java.util.List;

public class MakeIndex
{
    public static void main(String[] args) throws Exception
    {
        // args[0] is the folder to search and args[1] the index to write; the cards print before
        // the write, so they show even when it fails.
        final List<ICatalogCard> cards = 
                LibrarianFactory.getLibrarian(null, new File(args[0]), "example").getCatalogCards();
        for (ICatalogCard card : cards)
            System.out.println(card.getName() + "  " + card.getFile());

        final boolean written = LibrarianFactory.getLibrarianUtils()
                .writeIpxFile(new File(args[1]), cards, new Librarian.MessageLogger());
        System.out.println(args[1] + (written ? " written" : " not written"));
    }
}
