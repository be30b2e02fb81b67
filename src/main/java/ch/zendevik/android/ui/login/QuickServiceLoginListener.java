/*
 * Implements LoginPresenter.LoginListener for QuickServiceLoginActivity, holding the activity
 * passed in. The two no-argument callbacks and the error callback are native.
 */
package ch.zendevik.android.ui.login;

class QuickServiceLoginListener implements LoginPresenter.LoginListener {
    final QuickServiceLoginActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    QuickServiceLoginListener(QuickServiceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void a();

    @Override
    public native void a(Exception ex, String message);

    @Override
    public native void b();
}
