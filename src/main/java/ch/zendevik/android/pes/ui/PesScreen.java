/*
 * Abstract base fragment whose view creation and state display run natively in the mfjava library.
 * Subclasses supply a String through a() and build their content through the three-argument a().
 * The final native onCreateView cannot be overridden, and the protected native methods take a
 * title, a message, a status message, an error or a hint.
 */
package ch.zendevik.android.pes.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.ui.common.fragment.BaseFragment;

public abstract class PesScreen extends BaseFragment {

    static {
        // The library has to be loaded before any native method here runs; if it cannot be found,
        // class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    private View titleView;
    private TextView messageView;
    private View errorView;
    private TextView hintView;
    private View loadingView;
    private TextView contentView;
    private View footerView;

    public abstract String a();

    public abstract View a(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState);

    @Override
    public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected native void a(String title);

    protected native void a(SpannableString message);

    protected native void a_(StatusMessage message);

    protected native void b(String error);

    protected native void b();

    protected native void c(String hint);

    protected native void c();

    protected native void d();

    protected native void e();
}
