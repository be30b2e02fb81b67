package app.crypto;

import java.util.List;

public interface Journal {
    void discardBefore(long till);

    void append(JournalEntry revision);

    void flush();

    List<JournalEntry> readFrom(long timestamp);
}
