package app.crypto;

import java.util.List;

public interface TxLogRepository {

    /**
     * Indicates if the token is enrolled.
     *
     * @return true if enrolled.
     */
    boolean isEnrolled(String tokenId);

    /**
     * True if the repository is ready to store and retrieve data.
     *
     * @return if this repository is ready.
     */
    boolean isStorageReady();


    /**
     * Returns the transaction log.
     *
     * @return transaction log.
     */
    List<TxLog> findTxLogs(String tokenId);

    boolean addTxLog(TxLog txLog);
}
