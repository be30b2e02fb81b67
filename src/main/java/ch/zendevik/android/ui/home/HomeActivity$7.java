/*
 * Runnable bound to a HomeActivity in val$a; run() is native.
 */
package ch.zendevik.android.ui.home;

class HomeActivity$7 implements Runnable {
    final HomeActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$7(HomeActivity activity) {
        val$a = activity;
    }

    @Override
    public native void run();
}
