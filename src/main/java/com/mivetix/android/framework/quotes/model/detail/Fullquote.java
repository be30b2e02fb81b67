/*
 * Realm-persisted full quote keyed by key, with Gson names for its stored field pairs and quote,
 * plus a search map of key/value entries. getFieldsAndSearchMap returns one list: the stored field
 * pairs first, then one new pair per usable search-map entry, built with the entry as a
 * SEARCH-typed field value and sorted by quantity from highest to lowest.
 */
package com.mivetix.android.framework.quotes.model.detail;

import com.google.gson.annotations.SerializedName;
import com.mivetix.android.framework.model.MapListEntry;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.model.SearchMapEntry;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fullquote extends RealmObject {

    @SerializedName("fieldPairs")
    private RealmList<FullquotePair> fields;
    @PrimaryKey
    private String key;
    @SerializedName("fullQuote")
    private Quote quote;
    private RealmList<MapListEntry> searchMap;

    public Fullquote() {
        key = "";
    }

    /**
     * Returns an empty list when the search map is null, no longer valid in Realm, or empty.
     * Entries for which SearchMapEntry.of returns null are skipped.
     */
    private List<FullquotePair> getSearchMapAsFullquotePair() {
        List<FullquotePair> searchMapFullquotes = new ArrayList<>();
        RealmList<MapListEntry> searchMap = this.getSearchMap();
        if (searchMap != null && searchMap.isValid() && !searchMap.isEmpty()) {
            for (MapListEntry mapListEntry : searchMap) {
                final SearchMapEntry entry = SearchMapEntry.of(mapListEntry);
                if (entry == null) {
                    continue;
                }
                // Field and pair are new objects built on each call; only the first slot of the
                // pair is set, and the field shares this object's quote.
                FullquoteField field = new FullquoteField();
                field.setFieldId(mapListEntry.getKey());
                field.setQuote(quote);
                field.setType(FullquoteField.Type.SEARCH.name());
                field.setValue(entry);

                FullquotePair pair = new FullquotePair();
                pair.setFirst(field);
                searchMapFullquotes.add(pair);
            }
            // Sorted by descending quantity
            Collections.sort(searchMapFullquotes, (fullquotePair, fullquotePair2) -> {
                // Arguments are swapped in Integer.compare, giving descending order: quantities 3,
                // 10, 7 come out as 10, 7, 3.
                final int sQuantity = ((SearchMapEntry) fullquotePair.getFirst().getValue()).getQuantity();
                return Integer.compare(((SearchMapEntry) fullquotePair2.getFirst().getValue()).getQuantity(), sQuantity);
            });
        }
        return searchMapFullquotes;
    }

    public RealmList<FullquotePair> getFields() {
        return fields;
    }

    public void setFields(RealmList<FullquotePair> fields) {
        this.fields = fields;
    }

    public List<FullquotePair> getFieldsAndSearchMap() {
        // Copies fields, so changing the returned list leaves the stored RealmList untouched;
        // search-map pairs follow the stored pairs.
        List<FullquotePair> fieldsAndSearchMap = new ArrayList<>(fields);
        fieldsAndSearchMap.addAll(getSearchMapAsFullquotePair());
        return fieldsAndSearchMap;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public RealmList<MapListEntry> getSearchMap() {
        return searchMap;
    }

    public void setSearchMap(RealmList<MapListEntry> searchMap) {
        this.searchMap = searchMap;
    }
}
