package app.crypto;

/**
 * A log report: its level, the source it comes from and its message. Another type than the NFC link's
 * {@link Event}.
 */
public class ReportEvent {

    private final Level level;
    private final ReportSource source;
    private final String message;

    public ReportEvent(Level level, ReportSource source, String message) {
        this.level = level;
        this.source = source;
        this.message = message;
    }
}
