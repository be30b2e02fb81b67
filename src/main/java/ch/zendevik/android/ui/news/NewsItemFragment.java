/*
 * Shows one news item as HTML in a web view. The app component injects the dependencies when the
 * view is created, and the native a() runs next. The layout is then inflated, and its AmsWebView
 * gets a MessagesWebViewClient built from the injected services plus a native MessageSink. The
 * HTML comes from the NewsItem that newsManager returns for position, and it is loaded as Base64
 * data.
 */
package ch.zendevik.android.ui.news;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.MessageSink;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.info.news.MessagesWebViewClient;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class NewsItemFragment extends Fragment {

    @Inject
    VoucherListLoader newsService;

    @Inject
    LoginManager sessionStore;

    @Inject
    SessionState webViewConfig;

    @Inject
    NewsManager2 newsManager;

    /**
     * Index of this page's item, passed to newsManager when the content is built.
     */
    private int position;

    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    public static native NewsItemFragment a(int position);

    private native void a();
    // --- end of native methods

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Injection must come before every read of the four @Inject fields below; without it they
        // stay null.
        App.getInstance().getAppComponent().injectNewsItemFragment(this);
        a();

        // With a null parent, the root's layout width and height attributes are not applied
        // against container.
        final View view = inflater.inflate(R.layout.news_item, null);
        final AmsWebView webView = view.findViewById(R.id.news_message_content);
        webView.setWebViewClient(new MessagesWebViewClient(getContext(), newsService, sessionStore,
                       webViewConfig, null, new MessageSink() {
                    static {
                        System.loadLibrary("mfjava");
                    }

                    @Override
                    public native void sendMessage(String message);
                }));
        // The UTF-8 bytes are Base64 encoded (flag 0 is Base64.DEFAULT) so that characters such as
        // '#' or '%' in the markup reach the WebView unaltered; the "base64" argument makes
        // loadData decode them.
        webView.loadData(Base64.encodeToString(newsManager.a(position).getHtml().getBytes(StandardCharsets.UTF_8), 0),
                                "text/html", "base64");

        return view;
    }
}
