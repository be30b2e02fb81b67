/*
 * A single shared service built around an ErrorReporter. Its native overloads each take a
 * transaction id together with a ContractException, an EWalletException or an SDK Failure. Other
 * native overloads take only an event id, or a transaction id with default text. The private b
 * returns a LogEntry built from a transaction id and default text.
 */
package ch.zendevik.android.ewallet.transaction;

import ch.zendevik.android.ewallet.contract.ContractException;
import ch.zendevik.android.ewallet.core.EWalletException;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogEntry;

import com.dramevik.wa.api.Failure;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionService {

    private ErrorReporter coreStore;

    @Inject
    public TransactionService(ErrorReporter coreStore) {
        this.coreStore = coreStore;
    }

    /**
     * The first parameter's type alone decides which of the three error overloads runs, and each
     * one receives the transaction id as a String.
     */
    public native void a(ContractException contractException, String transactionId);

    public native void a(EWalletException eWalletException, String transactionId);

    public native void a(Failure failure, String transactionId);

    private native LogEntry b(String transactionId, String defaultText);

    public native void a(String eventId);

    public native void a(String transactionId, String defaultText);

    static {
        System.loadLibrary("mfjava");
    }
}
