package app.crypto;

import java.util.List;

public class TokenSet {
    private final Maybe<Token> primaryTokens;
    private final Maybe<Token> secondaryTokens;
    private final Maybe<Token> tertiaryTokens;
    private final Maybe<Token> quaternaryTokens;
    private final Maybe<String> labels;
    private final Maybe<Token> quinaryTokens;
    private final Maybe<List<Sequence>>
            sequences;
    private final Maybe<Token> rareTokens;
    private final Maybe<String> keywords;

    private TokenSet(Builder builder) {
        this.primaryTokens = Builder.getPrimaryTokens(builder);
        this.secondaryTokens = Builder.getSecondaryTokens(builder);
        this.tertiaryTokens = Builder.getTertiaryTokens(builder);
        this.quaternaryTokens = Builder.getQuaternaryTokens(builder);
        this.labels = Builder.getLabels(builder);
        this.quinaryTokens = Builder.getQuinaryTokens(builder);
        this.sequences = Builder.getSequences(builder);
        this.rareTokens = Builder.getRareTokens(builder);
        this.keywords = Builder.getKeywords(builder);
    }

    public Maybe<Token> getPrimaryTokens() {
        return primaryTokens;
    }

    public Maybe<Token> getQuinaryTokens() {
        return quinaryTokens;
    }

    public Maybe<Token> getQuaternaryTokens() {
        return quaternaryTokens;
    }

    public Maybe<List<Sequence>>
    getSequences() {
        return sequences;
    }

    public Maybe<Token> getTertiaryTokens() {
        return tertiaryTokens;
    }

    public Maybe<Token> getSecondaryTokens() {
        return secondaryTokens;
    }

    public Maybe<String> getKeywords() {
        return keywords;
    }

    public Maybe<Token> getRareTokens() {
        return rareTokens;
    }

    public Maybe<String> getLabels() {
        return labels;
    }

    public static class Builder {
        private Maybe<Token> primaryTokens = Maybe.empty();
        private Maybe<Token> secondaryTokens = Maybe.empty();
        private Maybe<Token> tertiaryTokens = Maybe.empty();
        private Maybe<Token> quaternaryTokens = Maybe.empty();
        private Maybe<String> labels = Maybe.empty();
        private Maybe<Token> quinaryTokens = Maybe.empty();
        private Maybe<List<Sequence>>
                sequences = Maybe.empty();
        private Maybe<Token> rareTokens = Maybe.empty();
        private Maybe<String> keywords = Maybe.empty();

        public static Maybe getSequences(
                Builder b) {
            return b.sequences;
        }

        public static Maybe getTertiaryTokens(
                Builder b) {
            return b.tertiaryTokens;
        }

        public static Maybe getLabels(
                Builder b) {
            return b.labels;
        }

        public static Maybe getPrimaryTokens(
                Builder b) {
            return b.primaryTokens;
        }

        public static Maybe getKeywords(
                Builder b) {
            return b.keywords;
        }

        public static Maybe getQuinaryTokens(
                Builder b) {
            return b.quinaryTokens;
        }

        public static Maybe getSecondaryTokens(
                Builder b) {
            return b.secondaryTokens;
        }

        public static Maybe getQuaternaryTokens(
                Builder b) {
            return b.quaternaryTokens;
        }

        public static Maybe getRareTokens(
                Builder b) {
            return b.rareTokens;
        }

        public Builder setLabels(Maybe<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setRareTokens(Maybe<Token> rareTokens) {
            this.rareTokens = rareTokens;
            return this;
        }

        public TokenSet build() {
            return new TokenSet(this);
        }

        public Builder setTertiaryTokens(Maybe<Token> tertiaryTokens) {
            this.tertiaryTokens = tertiaryTokens;
            return this;
        }

        public Builder setSecondaryTokens(Maybe<Token> secondaryTokens) {
            this.secondaryTokens = secondaryTokens;
            return this;
        }

        public Builder setPrimaryTokens(Maybe<Token> primaryTokens) {
            this.primaryTokens = primaryTokens;
            return this;
        }

        public Builder setQuinaryTokens(Maybe<Token> quinaryTokens) {
            this.quinaryTokens = quinaryTokens;
            return this;
        }

        public Builder setKeywords(Maybe<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setQuaternaryTokens(Maybe<Token> quaternaryTokens) {
            this.quaternaryTokens = quaternaryTokens;
            return this;
        }

        public Builder setSequences(Maybe<List<Sequence>>
                                            sequences) {
            this.sequences = sequences;
            return this;
        }
    }

}
