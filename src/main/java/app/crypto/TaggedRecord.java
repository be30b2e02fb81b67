/*
 * Value grouping a title, a subtitle, an entry key and a record tag; the constructor stores each
 * reference as given, and the getters return them unchanged.
 */
package app.crypto;

public class TaggedRecord {
    private final String title;
    private final EntryKey key;
    private final String subtitle;
    private final RecordTag tag;

    public TaggedRecord(String title, EntryKey key, String subtitle, RecordTag tag) {
        this.title = title;
        this.key = key;
        this.subtitle = subtitle;
        this.tag = tag;
    }

    public EntryKey getKey() {
        return key;
    }

    public RecordTag getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
