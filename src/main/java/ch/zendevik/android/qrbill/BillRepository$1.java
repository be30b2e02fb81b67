/*
 * A Callable that captures a BillRepository, a bill list and a reference string at construction,
 * so that its native call() can run later with those values.
 */
package ch.zendevik.android.qrbill;

import java.util.concurrent.Callable;

class BillRepository$1 implements Callable<Object> {

    /**
     * Each field is final and set once, so the captured list reference cannot be replaced,
     * although the list's contents can still change.
     */
    final BillRepository    repository;
    final java.util.List    val$bills;
    final String            val$reference;

    @Override
    public native Object call();

    BillRepository$1(BillRepository repository, java.util.List bills, String reference) {
        this.repository = repository;
        this.val$bills = bills;
        this.val$reference = reference;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
