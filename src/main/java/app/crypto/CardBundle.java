/*
 * Groups a change set, a time converter and a delta visitor into one value; the constructor stores
 * each reference as given, and the getters return those same references.
 */
package app.crypto;

public class CardBundle {
    private final ChangeSet header;
    private final TimeConverter body;
    private final DeltaVisitor footer;

    public CardBundle(ChangeSet header, TimeConverter body, DeltaVisitor footer) {
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public TimeConverter getBody() {
        return body;
    }

    public ChangeSet getHeader() {
        return header;
    }

    public DeltaVisitor getFooter() {
        return footer;
    }
}
