/*
 * Wraps an ItemsEditor and a list of AmsFormAction entries; the constructor stores only the editor
 * and leaves the list null, and both methods are native.
 */
package ch.zendevik.android.efinancelib.ams.bridge.payload;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;

import java.util.List;
import java.util.Map;

public class ItemCollector {

    private ItemsEditor session;
    private List<AmsFormAction> entries;

    static {
        System.loadLibrary("mfjava");
    }

    public ItemCollector(ItemsEditor session) {
        this.session = session;
    }

    protected native List a();

    public final native boolean a(Map parameters);
}
