/*
 * Runnable that keeps the LoginManager given at construction in a final field and does its work in
 * native run(); the private a overloads take an Activity or a Class and return an int or a
 * boolean.
 */
package ch.zendevik.android.ui.fin.qs;

import android.app.Activity;

import ch.zendevik.android.inject2.LoginManager;

public class QuickServiceRunnable implements Runnable {

    private static final String TAG = "c";
    private final LoginManager loginManager;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * @param component Initialize with the LoginManager object
     */
    public QuickServiceRunnable(final LoginManager component) {
        loginManager = component;
    }

    private native int a(Activity activity);

    private native boolean a(Class target);

    @Override
    public native void run();
}
