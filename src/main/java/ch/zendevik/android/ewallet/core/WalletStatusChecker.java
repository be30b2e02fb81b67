/*
 * Singleton that reports whether the wallet is available and can refresh that status, backed by a
 * PreferenceStore.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.App;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WalletStatusChecker {

    /**
     * Evaluated each time a checker is constructed, so App.getInstance() must already return the
     * application by then.
     */
    private final com.albedor.android.girders.core.storage.prefs.PreferenceStore preferences = App.getInstance().getGirdersComponent();

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    WalletStatusChecker() {

    }

    public native boolean isAvailable();

    public native void refresh();
}
