/*
 * Guava FutureCallback bound to a QSSettingsActivity. Its onSuccess and onFailure handlers, and
 * the helper a that takes an Object[] result, are all native.
 */
package ch.zendevik.android.ui.fin.qs.pref;

import com.google.common.util.concurrent.FutureCallback;

class QSSettingsActivity$1 implements FutureCallback {
    /**
     * Fixed at construction, so every completion is reported against the same activity.
     */
    final QSSettingsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    QSSettingsActivity$1(QSSettingsActivity activity) {
        this.activity = activity;
    }

    public native void a(Object[] result);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
