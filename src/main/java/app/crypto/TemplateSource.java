package app.crypto;

import java.util.List;

/**
 * The payment components' templates (ComponentRegistry's): the transaction history that the wallet keeps for each
 * token's slot (HistoryStore).
 */
public interface TemplateSource {

    boolean isLocked();

    boolean hasHistory(SlotKey slot);

    boolean appendEntry(SlotKey slot, KeyMaterial4 record);

    List<KeyMaterial4> listEntries(SlotKey slot);
}
