package app.crypto;

import java.util.List;

public interface TxLog {
    List<TxLog> getTokenId();
}
