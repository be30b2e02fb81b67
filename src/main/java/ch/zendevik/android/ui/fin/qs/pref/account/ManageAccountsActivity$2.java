/*
 * Guava FutureCallback attached to a ManageAccountsActivity. Its success and failure handlers, and
 * the helper a that takes an Object[] result, are native.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import com.google.common.util.concurrent.FutureCallback;

class ManageAccountsActivity$2 implements FutureCallback {
    /**
     * Set once in the constructor and final, so every callback result goes to this one activity.
     */
    final ManageAccountsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ManageAccountsActivity$2(ManageAccountsActivity activity) {
        this.activity = activity;
    }

    public native void a(Object[] result);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
