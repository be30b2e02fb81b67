/*
 * Bridge between a WebView's JavaScript and native code: it holds a SessionView, an ItemsEditor, a
 * PageControl, the hosting Activity and an ErrorReporter, and exposes onBridgeCall to scripts.
 * Every method is native, so the Java side only fixes the signatures and the fields that code
 * works with. The constructor sets the injected references, a fresh ErrorReporter and an empty
 * pending-call list, while the filter, parser and collector fields stay null and the initialized
 * flag stays false.
 */
package ch.zendevik.android.efinancelib.ams.bridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import ch.zendevik.android.efinancelib.ams.bridge.payload.AccountFilter;
import ch.zendevik.android.efinancelib.ams.bridge.payload.ItemCollector;
import ch.zendevik.android.efinancelib.ams.bridge.payload.ResponseParser;
import ch.zendevik.core.events.ErrorReporter;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebBridge {

    private final static String TAG = "a";


    private boolean initialized = false;

    protected SessionView session;
    private AccountFilter accountFilter;
    protected PageControl config;
    private ResponseParser responseParser;
    private ItemCollector itemCollector;
    protected ItemsEditor callbackHandler;
    private Activity activity;
    private ErrorReporter results;

    private List<String> pendingCalls;



    static {
        System.loadLibrary("mfjava");
    }

    public WebBridge(SessionView session, ItemsEditor callbackHandler, PageControl config, Context context) {
        this.session = session;
        this.callbackHandler = callbackHandler;
        this.config = config;
        // The cast throws ClassCastException if the given Context is not an Activity, so callers
        // must pass an Activity rather than an application context.
        this.activity = (Activity) context;
        this.results = new ErrorReporter();
        this.pendingCalls = new ArrayList<>();
    }

    static native ErrorReporter access$3700(WebBridge bridge);

    static native Map access$3800(WebBridge bridge, JSONObject request);

    static native String access$3900();

    /**
     * Annotated so a WebView can call it from JavaScript once this object is registered as a
     * JavaScript interface; such calls arrive on a WebView background thread, not the UI thread.
     */
    @JavascriptInterface
    public native void onBridgeCall(String jsonCall);

    private native JSONObject b(String jsonContent);

    public native void a();

    public native void b();

    private native void a(String jsonRequest);

    private native Map a(JSONObject request);

    private native Map b(JSONObject request);

    protected native ResponseParser c();

    protected native ItemCollector d();

    protected native AccountFilter e();

}
