package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entry labels
 */
public class EntryLabels {
    private static String keyName = StringTable.decodeShort("", '#', '\u0000');
    private static String valueName = StringTable.decodeShort("", '*', '\u0005');

    private final Map<String, Describable> entries = new HashMap<>();

    @JsonCreator
    public EntryLabels(Map<String, Object> jsonLabels) {
        if(jsonLabels != null) {
            Map temp = new LinkedHashMap<>();

            CollectionUtils.forEach(jsonLabels.entrySet(), entry -> putEntry(temp, entry));
        }
    }

    private void putEntry(Map temp, Map.Entry entry) {
        Map labels = (Map) entry.getValue();
        temp.put(TagKey.NAME, labels.get(StringTable.decodeShort("'-4", 'ñ', '\u0000')));
        temp.put(TagKey.VALUE, labels.get(StringTable.decode("", '0', 'ñ', '\u0000')));

        entries.put((String) entry.getKey(), new TitledLabels((String) entry.getKey(), temp));
    }

    public Map<String, Describable> getEntries() {
        return entries;
    }
}
