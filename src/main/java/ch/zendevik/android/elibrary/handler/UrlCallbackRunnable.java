/*
 * Runnable keeping one UrlCallback; run is native, so whichever thread executes it runs mfjava
 * code.
 */
package ch.zendevik.android.elibrary.handler;

class UrlCallbackRunnable implements Runnable {

    final UrlCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    UrlCallbackRunnable(UrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
