/*
 * Holds a header, settings, entries and options, assembled only through Builder, which checks
 * every part for null. Two operations derive a new Schema. mergeWith takes the other schema's
 * header, settings and options and combines both entry lists. withUpdates keeps this schema's
 * parts and replaces the link of each entry whose key equals an update id. Entries are matched by
 * key equality using linear scans, so each merge or update costs time proportional to the product
 * of the list sizes.
 */
package app.crypto;

import com.dramevik.common.function.Predicate;

import java.util.ArrayList;
import java.util.List;

public class Schema implements Batch {
    private final Header header;
    private final AccountSettings settings;
    private final List<Entry> items;
    private final Span options;


    /**
     * Reads the builder's fields through its static getters; build has passed each of them to the
     * null check before calling this.
     */
    private Schema(Builder builder) {
        this.header = Builder.getHeader(builder);
        this.settings = Builder.getSettings(builder);
        this.items = Builder.getItems(builder);
        this.options = Builder.getOptions(builder);
    }

    /**
     * The returned predicate is true for any entry whose key equals the given entry's key.
     */
    private Predicate<Entry> keyMatcher(Entry entry) {
        return other -> Schema.haveSameKey(entry, other);
    }

    private static boolean haveSameKey(Entry base, Entry target) {
        return target.getKey().equals(base.getKey());
    }

    // Keeps this schema's order, taking the incoming entry where one has the same key.
    private List<Entry> dedupeItems(List<Entry> incomingItems) {
        List<Entry> distinctItems = new ArrayList<>();
        for (Entry item : this.getItems()) {
            final Maybe<Entry> existingEntry = CollectionUtils.findFirst(incomingItems, this.keyMatcher(item));
            // addLater wraps this schema's own entry in a Runnable that runs only when no incoming
            // entry shares its key. When several incoming entries share a key, only the first is
            // taken.
            existingEntry.ifPresentOrElse(distinctItems::add, this.addLater(distinctItems, item));
        }

        return distinctItems;
    }

    /**
     * Returns, in source order, the source entries whose key matches no entry in excluded.
     * Duplicates inside source are all kept.
     */
    private List<Entry> itemsNotIn(List<Entry> source, List<Entry> excluded) {
        List<Entry> missing = new ArrayList<>();
        for (Entry candidate : source) {
            Maybe<Entry> match = CollectionUtils.findFirst(excluded, other -> Schema.hasSameKeyAs(candidate, other));
            if (match.isEmpty()) {
                missing.add(candidate);
            }
        }
        return missing;
    }

    private List<Entry> mergeItems(List<Entry> incomingItems) {
        // Example: this schema holds [A1, B1] and incoming is [B2, C2]. Dedupe gives [A1, B2], the
        // leftover incoming entry is [C2], and the result is [A1, B2, C2].
        List<Entry> merged = this.dedupeItems(incomingItems);
        merged.addAll(this.itemsNotIn(incomingItems, merged));
        return merged;
    }

    private static Entry withLinkOf(Update update, Entry item) {
        return item.withLink(update.getLink());
    }

    private List<Entry> applyUpdates(List<Entry> existingItems, List<Update> updates) {
        // Updated entries come first, in update order, followed by untouched existing entries.
        // Existing [A, B, C] with updates for C and then A gives [C', A', B]. An update whose id
        // matches no key is dropped.
        List<Entry> updated = this.collectUpdated(existingItems, updates);
        updated.addAll(this.itemsNotIn(existingItems, updated));
        return updated;
    }

    private static boolean hasSameKeyAs(Entry candidate, Entry other) {
        return other.getKey().equals(candidate.getKey());
    }

    private List<Entry> collectUpdated(List<Entry> source, List<Update> updates) {
        List<Entry> updated = new ArrayList<>();
        // One entry is added per matching update, so two updates with the same id yield two copies
        // of that entry, each carrying its own link.
        for (Update update : updates) {
            final Maybe<Entry> updatedItem = CollectionUtils.findFirst(source, entry -> Schema.sameIdAs(update, entry))
                    .map(item -> Schema.withLinkOf(update, item));
            updatedItem.ifPresent(updated::add);
        }
        return updated;
    }

    private static void addTo(List<Entry> target, Entry item) {
        target.add(item);
    }

    private Runnable addLater(List<Entry> target, Entry item) {
        return () -> Schema.addTo(target, item);
    }

    private static boolean sameIdAs(Update update, Entry entry) {
        return update.getId().equals(entry.getKey());
    }

    public Schema withUpdates(List<Update> incomingUpdates) {
        List<Entry> newItems = this.applyUpdates(this.getItems(), incomingUpdates);
        return new Builder().setHeader(this.getHeader()).setSettings(this.getSettings()).setItems(newItems).setOptions(this.getOptions()).build();
    }

    public List<Entry> getItems() {
        return this.items;
    }

    public Span getOptions() {
        return this.options;
    }

    public Header getHeader() {
        return this.header;
    }

    /**
     * This schema's entries are the base of the merge, so their order is kept and unmatched
     * incoming entries are appended after them.
     */
    public Schema mergeWith(Schema other) {
        return new Builder()
                .setHeader(other.getHeader())
                .setSettings(other.getSettings())
                .setItems(mergeItems(other.getItems()))
                .setOptions(other.getOptions())
                .build();
    }

    public AccountSettings getSettings() {
        return this.settings;
    }


    public static class Builder {
        private List<Entry> items;
        private Header header;
        private AccountSettings settings;
        private Span options;

        public static Header getHeader(Builder builder) {
            return builder.header;
        }

        public static List getItems(Builder builder) {
            return builder.items;
        }

        public static Span getOptions(Builder builder) {
            return builder.options;
        }

        public Builder setSettings(AccountSettings settings) {
            Builder.this.settings = settings;
            return this;
        }

        public static AccountSettings getSettings(Builder builder) {
            return builder.settings;
        }


        public Builder setOptions(Span options) {
            Builder.this.options = options;
            return this;
        }


        public Builder setItems(List<Entry> items) {
            Builder.this.items = items;
            return this;
        }

        public Builder setHeader(Header header) {
            Builder.this.header = header;
            return this;
        }

        /**
         * Each of the four parts is passed to Checks.checkNotNullWithMessage with its own decoded
         * message before the Schema is created.
         */
        public Schema build() {
            Checks.checkNotNullWithMessage(header, StringTable.decode("", (char) 87, (char) 92, (char) 3));
            Checks.checkNotNullWithMessage(settings, StringTable.decode("", (char) 249, (char) 4));
            Checks.checkNotNullWithMessage(items, StringTable.decode("", (char) 240, (char) 4));
            Checks.checkNotNullWithMessage(options, StringTable.decode("", (char) 86, (char) 178, (char) 3));
            return new Schema(this);
        }
    }
}
