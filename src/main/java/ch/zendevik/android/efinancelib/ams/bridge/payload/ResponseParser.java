/*
 * Wraps a SessionView and a list of AmsAction items; the constructor stores only the session and
 * leaves the list null, and both methods are native and bound from mfjava.
 */
package ch.zendevik.android.efinancelib.ams.bridge.payload;

import ch.zendevik.android.efinancelib.ams.action.AmsAction;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;

import java.util.List;
import java.util.Map;

public class ResponseParser {

    private SessionView session;
    private List<AmsAction> items;

    static {
        System.loadLibrary("mfjava");
    }

    public ResponseParser(SessionView session) {
        this.session = session;
    }

    protected native List a();

    public final native boolean a(Map parameters);
}
