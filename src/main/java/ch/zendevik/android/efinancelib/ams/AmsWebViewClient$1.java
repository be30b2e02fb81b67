/*
 * SslPoller listener holding the AmsWebViewClient it reports to; both URL callbacks are native,
 * bound to the mfjava library loaded when the class initializes.
 */
package ch.zendevik.android.efinancelib.ams;

import java.net.URL;

import ch.zendevik.android.efinancelib.ssl.SslPoller;

class AmsWebViewClient$1 implements SslPoller.SslPollListener {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(final URL url);

    @Override
    public native void b(final URL url);

    AmsWebViewClient$1(final AmsWebViewClient client) {
        this.client = client;
    }

    final AmsWebViewClient client;
}
