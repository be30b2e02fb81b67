/*
 * Supplies a fragment toolbar-menu setup callback bound to the ETradingLoggedInActivity stored at
 * construction. setupMenu receives the toolbar Menu and runs natively, linked through the mfjava
 * library that the static initializer loads before any call can reach it.
 */
package ch.zendevik.android.ui.elibrary;

import android.view.Menu;

import com.mivetix.android.framework.navigation.fragment.MivetixFragment;

public final class _$$Lambda$ETradingLoggedInActivity$dS02OT3vAQIHg1lE5KsL4kKIP6g implements MivetixFragment.ToolbarMenuSetup {
    private final /* synthetic */ ETradingLoggedInActivity f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public /* synthetic */ _$$Lambda$ETradingLoggedInActivity$dS02OT3vAQIHg1lE5KsL4kKIP6g(ETradingLoggedInActivity eTradingLoggedInActivity) {
        this.f$0 = eTradingLoggedInActivity;
    }

    @Override
    public final native void setupMenu(Menu menu);
}
