package app.crypto;

/**
 * An event of the NFC link that reaches the payment's {@link MessageHandler}: the link's
 * deactivation, with the reason the NFC stack gives for it.
 */
public final class Event {

    private final int reason;

    private Event(int reason) {
        this.reason = reason;
    }

    /**
     * @param reason the reason of the deactivation, as the HCE service reports it
     * @return the event of the link's end
     */
    public static Event deactivated(int reason) {
        return new Event(reason);
    }

}
