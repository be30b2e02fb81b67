/*
 * Holds an activity, a WalletStatusChecker and a TripleViewHolder, each passed once to the
 * constructor, plus a ShowCaseSequence field that starts null. All behaviour runs natively in
 * mfjava: the public a(), b() and c() and the boolean d(), with private helpers that return
 * ShowCaseBuilder instances, booleans and a raw List.
 */
package ch.zendevik.android.pes.ui.action;

import android.app.Activity;

import ch.zendevik.android.ewallet.core.WalletStatusChecker;

import com.cybetix.showcase.ShowCaseBuilder;
import com.cybetix.showcase.ShowCaseSequence;

import java.util.List;

public class WalletController {

    static {
        System.loadLibrary("mfjava");
    }

    private final Activity activity;
    private final WalletStatusChecker session;
    private final TripleViewHolder holder;
    private ShowCaseSequence dialog;

    public WalletController(Activity activity,
                            WalletStatusChecker session,
                            TripleViewHolder holder) {
        this.activity = activity;
        this.session = session;
        this.holder = holder;
    }

    public native void a();

    private native void e();

    private native ShowCaseBuilder f();

    private native ShowCaseBuilder g();

    private native ShowCaseBuilder h();

    public native void b();

    public native void c();

    private native boolean i();

    public native boolean d();

    private native boolean j();

    private native List k();
}
