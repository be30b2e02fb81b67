/*
 * Declares appending and flushing events, reading them from a timestamp, and discarding those
 * before a point.
 */
package app.crypto;

import java.util.List;

public interface Journal {
    void discardBefore(long till);

    void append(JournalEvent revision);

    void flush();

    List<JournalEvent> readFrom(long timestamp);
}
