/*
 * Contract for a host that reports sync and readiness state, serializes key requests, and supplies
 * config, session, tasks and invokers.
 */
package app.crypto;

import java.util.List;

public interface SyncHost {
    boolean isSyncEnabled();

    boolean isReady();

    byte[] serialize(KeyRequest data);

    PaymentState getConfig();

    TokenHandle getSession();

    /**
     * Callers must handle the two checked reflection exceptions.
     */
    Invoker createInvoker()
            throws IllegalAccessException,
            NoSuchMethodException;

    List<Update> getTasks();

    SecretPair createDefaultInvoker();
}
