/*
 * Keeps a PageControl together with lists of AmsQuery and AmsCommand entries; the constructor sets
 * only the config and leaves both lists null, and every method is native.
 */
package ch.zendevik.android.efinancelib.ams.bridge.payload;

import ch.zendevik.android.efinancelib.ams.action.AmsCommand;
import ch.zendevik.android.efinancelib.ams.action.AmsQuery;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

import java.util.List;
import java.util.Map;

public class AccountFilter {

    private PageControl config;
    private List<AmsQuery> accounts;
    private List<AmsCommand> transactions;

    static {
        System.loadLibrary("mfjava");
    }


    public AccountFilter(PageControl config) {
        this.config = config;
    }


    protected native List a();

    /**
     * Both public overloads are final, so a subclass cannot replace these native implementations.
     */
    public final native boolean a(String uid);

    protected native List b();

    public final native boolean a(Map payload);
}
