package ch.zendevik.android.efinancelib.ssl;

import java.net.URL;

/**
 * Polls the SSL state of the pages a web view loads and reports each URL to its listener.
 */
public class SslPoller {

    public interface SslPollListener {
        void a(URL url);

        void b(URL url);
    }
}
