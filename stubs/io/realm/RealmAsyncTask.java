// Stand-in for Realm's io.realm.RealmAsyncTask (in-memory Realm, see GUIDE.md): a transaction queued by executeTransactionAsync.
package io.realm;

public class RealmAsyncTask {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
