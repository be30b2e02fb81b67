/*
 * Credential item pairing a key with details, origin, keyset and token state. No setters exist:
 * withLink returns a new Entry instead of changing this one. A second constructor fills only a
 * label and a value.
 */
package app.crypto;

public class Entry implements CredentialItem {
    private String key;
    private Details details;
    private Origin source;
    private Keyset state;
    private TokenState link;

    public Entry(String key, Details details, Origin source, Keyset state, TokenState link) {
        this.key = key;
        this.details = details;
        this.source = source;
        this.state = state;
        this.link = link;
    }

    // An UNSET link is kept when the incoming link is NONE.
    private TokenState resolveLink(TokenState incomingLink) {
        if (this.link == TokenState.UNSET && incomingLink == TokenState.NONE) {
            return this.link;
        }
        return incomingLink;
    }

    public Details getDetails() {
        return this.details;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Copies every other field unchanged and passes the link through resolveLink. An UNSET link
     * therefore survives a NONE update, while any other incoming link replaces it.
     */
    public Entry withLink(TokenState incomingLink) {
        return new Entry(this.getKey(), this.getDetails(), this.getSource(), this.getState(), this.resolveLink(incomingLink));
    }

    @Override
    public Origin getSource() {
        return this.source;
    }

    public Keyset getState() {
        return this.state;
    }

    @Override
    public TokenState getLink() {
        return this.link;
    }
    private String label;
    private String value;

    /**
     * Sets only label and value, so key, details, source, state and link stay null. The
     * five-argument constructor likewise leaves label and value null.
     */
    public Entry(String label, String value)
    {
        this.label = label;
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public String getLabel()
    {
        return label;
    }
}
