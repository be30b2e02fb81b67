package app.crypto;

import java.util.List;

public interface ReaderState {
    Object getAlignment();
    Object getBook();
    Object getChapter();
    Object getChecksum();
    Object getLocation();
    Object getOptions();
    List<ReaderState> getRecordId();
    Object getSettings();
    Object getStyle();
    Object getTitle();
}
