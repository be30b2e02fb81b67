package app.crypto;

import java.util.Map;

/**
 * Values read by a data object list, by tag number, with the list and the bytes they came from.
 */
public class EntryStore2 {
    private final Map<Integer, BaseNode2> values;
    private final PackedRecords template;
    private final byte[] content;

    public EntryStore2(Map<Integer, BaseNode2> values, PackedRecords template, byte[] content) {
        this.values = values;
        this.template = template;
        this.content = content;
    }
}
