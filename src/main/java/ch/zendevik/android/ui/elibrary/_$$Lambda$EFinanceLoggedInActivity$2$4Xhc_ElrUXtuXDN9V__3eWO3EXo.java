/*
 * Wraps an EFinanceLoggedInActivity$2 instance as a Runnable. The constructor stores the instance,
 * and run() is a native method linked from the mfjava library, which the static initializer loads
 * before any call.
 */
package ch.zendevik.android.ui.elibrary;

public final class _$$Lambda$EFinanceLoggedInActivity$2$4Xhc_ElrUXtuXDN9V__3eWO3EXo implements Runnable {
    private final /* synthetic */ EFinanceLoggedInActivity$2 f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public /* synthetic */ _$$Lambda$EFinanceLoggedInActivity$2$4Xhc_ElrUXtuXDN9V__3eWO3EXo(EFinanceLoggedInActivity$2 eFinanceLoggedInActivity$2) {
        this.f$0 = eFinanceLoggedInActivity$2;
    }

    @Override
    public final native void run();
}
