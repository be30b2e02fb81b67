package app.crypto;

import java.util.List;

public interface TxHistory {
    boolean addTxLog(TxLog arg0);
    boolean appendEntry(SlotKey arg0, KeyMaterial4 arg1);
    List<TxLog> findTxLogs(String arg0);
    boolean hasHistory(SlotKey arg0);
    boolean isEnrolled(String arg0);
    boolean isLocked();
    boolean isStorageReady();
    List<KeyMaterial4> listEntries(SlotKey arg0);
}
