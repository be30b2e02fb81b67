/*
 * Wraps an ETradingLoggedInActivity as a Runnable. The activity is kept from construction, and
 * run() executes native code from the mfjava library.
 */
package ch.zendevik.android.ui.elibrary;

public final class _$$Lambda$ETradingLoggedInActivity$ltl6ffCRtrPlvuv9_a7_f4haWFM implements Runnable {
    private final /* synthetic */ ETradingLoggedInActivity f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public /* synthetic */ _$$Lambda$ETradingLoggedInActivity$ltl6ffCRtrPlvuv9_a7_f4haWFM(ETradingLoggedInActivity eTradingLoggedInActivity) {
        this.f$0 = eTradingLoggedInActivity;
    }

    @Override
    public final native void run();
}
