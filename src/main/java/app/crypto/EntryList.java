/*
 * Holds an entry list, stored by reference after Checks.checkNotNull. requireEntry throws
 * EntryNotFoundException when the given entry is absent, judged by the list's contains and
 * therefore by Entry's equals.
 */
package app.crypto;

import java.util.List;

public class EntryList {

	private static final String TAG = "ififif";
	private final List<Entry> entries;

	public EntryList(List<Entry> unsafeEntries) {
		Checks.checkNotNull(unsafeEntries);
		this.entries = unsafeEntries;
	}

	public List<Entry> getEntries() {
		return entries;
	}

	public void requireEntry(Entry entry) {
		Checks.checkNotNull(entry);
		Object[] array = new Object[]{
				entry
		};
		if (!entries.contains(entry)) {
			throw new EntryNotFoundException();
		}
	}
}
