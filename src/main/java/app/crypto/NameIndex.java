/*
 * Declares an index that maps strings to lists of TransactionData2 entries.
 */
package app.crypto;

import java.util.List;

public interface NameIndex {
	boolean addEntry(String str, TransactionData2 entry);

	boolean contains(String str);

	List<TransactionData2> getEntries(String str);

	boolean hasEntries();
}
