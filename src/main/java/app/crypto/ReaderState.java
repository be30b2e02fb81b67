package app.crypto;

/**
 * A token of the wallet, as the agent keeps it (DetectionRepository's row): its id (book), the id of its card
 * (recordId), its reference id (options), its qualifier (title), its status (location), its card's expiry date and
 * last digits (style), and the checksum, alignment and chapter that ReportMapper also stores.
 */
public class ReaderState {
    private final TokenReference book;
    private final CardIdRequest recordId;
    private final ReaderOptions options;
    private final Checksum checksum;
    private final String title;
    private final AuthMethod location;
    private final Credentials2 style;
    private final Alignment alignment;
    private final Maybe<CacheEntry> chapter;

    private ReaderState(Builder builder) {
        this.book = builder.book;
        this.recordId = builder.recordId;
        this.options = builder.options;
        this.checksum = builder.checksum;
        this.title = builder.title;
        this.location = builder.location;
        this.style = builder.style;
        this.alignment = builder.alignment;
        this.chapter = builder.chapter;
    }

    public TokenReference getBook() {
        return book;
    }

    public CardIdRequest getRecordId() {
        return recordId;
    }

    public ReaderOptions getOptions() {
        return options;
    }

    public Checksum getChecksum() {
        return checksum;
    }

    public String getTitle() {
        return title;
    }

    public AuthMethod getLocation() {
        return location;
    }

    public Credentials2 getStyle() {
        return style;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public Maybe<CacheEntry> getChapter() {
        return chapter;
    }

    public static class Builder {
        private TokenReference book;
        private CardIdRequest recordId;
        private ReaderOptions options;
        private Checksum checksum;
        private String title;
        private AuthMethod location;
        private Credentials2 style;
        private Alignment alignment;
        private Maybe<CacheEntry> chapter = Maybe.empty();

        public Builder setBook(TokenReference book) {
            this.book = book;
            return this;
        }

        public Builder setRecordId(CardIdRequest recordId) {
            this.recordId = recordId;
            return this;
        }

        public Builder setOptions(ReaderOptions options) {
            this.options = options;
            return this;
        }

        public Builder setChecksum(Checksum checksum) {
            this.checksum = checksum;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLocation(AuthMethod location) {
            this.location = location;
            return this;
        }

        public Builder setStyle(Credentials2 style) {
            this.style = style;
            return this;
        }

        public Builder setAlignment(Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setChapter(Maybe<CacheEntry> chapter) {
            this.chapter = chapter;
            return this;
        }

        public ReaderState build() {
            return new ReaderState(this);
        }
    }
}
