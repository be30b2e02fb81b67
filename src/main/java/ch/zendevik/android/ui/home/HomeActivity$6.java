/*
 * Login result listener for LoginPresenter that keeps the HomeActivity in val$a; all three
 * callbacks, a(), a(Exception, String) and b(), are native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.ui.login.LoginPresenter;

class HomeActivity$6 implements LoginPresenter.LoginListener {
    final HomeActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$6(HomeActivity activity) {
        val$a = activity;
    }

    @Override
    public native void a();

    @Override
    public native void a(Exception exception, String message);

    @Override
    public native void b();
}
