/*
 * Holds nine optional values for a token registry, each wrapped in Maybe: six TokenI18nText
 * groups, label and keyword strings, and a list of Sequence. Instances come only from
 * Builder.build, because the constructor is private. The constructor reads the Builder's fields
 * through its static accessors, and the getters return them unchanged. A Builder field left unset
 * stays Maybe.empty().
 */
package app.crypto;

import java.util.List;

public class TokenSet {
    /**
     * When the Builder's defaults are kept, an absent value is an empty Maybe rather than null.
     */
    private final Maybe<TokenI18nText> primaryTokens;
    private final Maybe<TokenI18nText> secondaryTokens;
    private final Maybe<TokenI18nText> tertiaryTokens;
    private final Maybe<TokenI18nText> quaternaryTokens;
    private final Maybe<String> labels;
    private final Maybe<TokenI18nText> quinaryTokens;
    private final Maybe<List<Sequence>>
            sequences;
    private final Maybe<TokenI18nText> rareTokens;
    private final Maybe<String> keywords;

    /**
     * Private, so build is the only way to create an instance. Each field is taken as a reference
     * from the Builder, so later setter calls on that Builder do not change this instance.
     */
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

    public Maybe<TokenI18nText> getPrimaryTokens() {
        return primaryTokens;
    }

    public Maybe<TokenI18nText> getQuinaryTokens() {
        return quinaryTokens;
    }

    public Maybe<TokenI18nText> getQuaternaryTokens() {
        return quaternaryTokens;
    }

    public Maybe<List<Sequence>>
    getSequences() {
        return sequences;
    }

    public Maybe<TokenI18nText> getTertiaryTokens() {
        return tertiaryTokens;
    }

    public Maybe<TokenI18nText> getSecondaryTokens() {
        return secondaryTokens;
    }

    public Maybe<String> getKeywords() {
        return keywords;
    }

    public Maybe<TokenI18nText> getRareTokens() {
        return rareTokens;
    }

    public Maybe<String> getLabels() {
        return labels;
    }

    /**
     * Mutable collector whose setters each replace one Maybe field and return this. Calls can
     * chain in any order, and only the last call for a field counts.
     */
    public static class Builder {
        /**
         * Every field starts as Maybe.empty(), so a TokenSet built without any setter calls has
         * all nine values absent.
         */
        private Maybe<TokenI18nText> primaryTokens = Maybe.empty();
        private Maybe<TokenI18nText> secondaryTokens = Maybe.empty();
        private Maybe<TokenI18nText> tertiaryTokens = Maybe.empty();
        private Maybe<TokenI18nText> quaternaryTokens = Maybe.empty();
        private Maybe<String> labels = Maybe.empty();
        private Maybe<TokenI18nText> quinaryTokens = Maybe.empty();
        private Maybe<List<Sequence>>
                sequences = Maybe.empty();
        private Maybe<TokenI18nText> rareTokens = Maybe.empty();
        private Maybe<String> keywords = Maybe.empty();

        /**
         * Static accessors that the private TokenSet constructor uses to read each field of a
         * Builder.
         */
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

        /**
         * Replaces the labels value, and passing Maybe.empty() restores the unset state.
         */
        public Builder setLabels(Maybe<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setRareTokens(Maybe<TokenI18nText> rareTokens) {
            this.rareTokens = rareTokens;
            return this;
        }

        /**
         * Can be called repeatedly. Each call makes a new TokenSet holding the Builder's current
         * Maybe references.
         */
        public TokenSet build() {
            return new TokenSet(this);
        }

        public Builder setTertiaryTokens(Maybe<TokenI18nText> tertiaryTokens) {
            this.tertiaryTokens = tertiaryTokens;
            return this;
        }

        public Builder setSecondaryTokens(Maybe<TokenI18nText> secondaryTokens) {
            this.secondaryTokens = secondaryTokens;
            return this;
        }

        public Builder setPrimaryTokens(Maybe<TokenI18nText> primaryTokens) {
            this.primaryTokens = primaryTokens;
            return this;
        }

        public Builder setQuinaryTokens(Maybe<TokenI18nText> quinaryTokens) {
            this.quinaryTokens = quinaryTokens;
            return this;
        }

        public Builder setKeywords(Maybe<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setQuaternaryTokens(Maybe<TokenI18nText> quaternaryTokens) {
            this.quaternaryTokens = quaternaryTokens;
            return this;
        }

        /**
         * Stores the given Maybe by reference. The Sequence list inside stays shared with the
         * caller and with each TokenSet built while this Builder holds that value.
         */
        public Builder setSequences(Maybe<List<Sequence>>
                                            sequences) {
            this.sequences = sequences;
            return this;
        }
    }

}
