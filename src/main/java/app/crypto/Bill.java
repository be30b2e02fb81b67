package app.crypto;

import java.util.List;

/**
 * What EntryIndex resolves (another type than the wallet's Batch): a heading and items, the first of which names by
 * its source the key of the entry that the bill is settled by. Nothing in the tree makes one.
 */
public interface Bill {
    List<Item> getItems();

    Heading getHeader();

    interface Item {
        Source getSource();
    }

    interface Source {
        EntryKey getKey();
    }

    interface Heading {
        String getText();
    }
}
