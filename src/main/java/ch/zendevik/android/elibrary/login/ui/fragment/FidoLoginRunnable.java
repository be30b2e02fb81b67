/*
 * Runnable bound to one FidoLoginFragment through a final field; run is native and acts on that
 * fragment on whichever thread executes it.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

class FidoLoginRunnable implements Runnable {
    final FidoLoginFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FidoLoginRunnable(FidoLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
