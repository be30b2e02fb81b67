package app.crypto;

/**
 * Where a log report comes from. Another type than the quote {@link Source}.
 */
public enum ReportSource {
    PROCESS
}
