package app.crypto;

public class Entry {
    private String key;
    private Details details;
    private Origin source;
    private Keyset state;
    private Link link;

    public Entry(String key, Details details, Origin source, Keyset state, Link link) {
        this.key = key;
        this.details = details;
        this.source = source;
        this.state = state;
        this.link = link;
    }

    // An UNSET link is kept when the incoming link is NONE.
    private Link resolveLink(Link incomingLink) {
        if (this.link == Link.UNSET && incomingLink == Link.NONE) {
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

    public Entry withLink(Link incomingLink) {
        return new Entry(this.getKey(), this.getDetails(), this.getSource(), this.getState(), this.resolveLink(incomingLink));
    }

    public Origin getSource() {
        return this.source;
    }

    public Keyset getState() {
        return this.state;
    }

    public Link getLink() {
        return this.link;
    }
    private String label;
    private String value;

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
