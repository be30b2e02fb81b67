/*
 * Base fragment that keeps an error header, an info header and a success header, each a container
 * view with a message text, along with a progress container and a default scroll view. The
 * protected show, hide and scroll methods act on these views in native code. Subclasses provide
 * their content through getInsideView, and onCreateView is final, so they cannot replace how the
 * view is created.
 */
package ch.zendevik.android.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.ui.common.fragment.BaseFragment;

/**
 * Base-class for Fragments with error, info and success status headers
 * and a progress indicator.
 */

public abstract class BaseStatusFragment extends BaseFragment {

    private ScrollView defaultScrollView;
    private TextView errorMessageTv;
    private View errorView;
    private TextView infoMessageTv;
    private View infoView;
    private View progressBarContainer;
    private TextView successMessageTv;
    private View successView;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Implemented by WCMSFragment and WebViewFragment to supply the content view of each screen.
     */
    public abstract View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected native void hideErrorHeader();

    protected native void hideInfoHeader();

    protected native void hideProgress();

    protected native void hideSuccessHeader();

    @Override
    public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected native void scrollDown();

    protected native void scrollToTop();

    protected native void showErrorMessage(String errorMessage);

    /**
     * Takes the message, the part of it to make clickable, and the listener to run when that part
     * is clicked.
     */
    protected native void showErrorMessageWithClickableText(String message, String clickableText, View.OnClickListener listener);

    public native void showFragmentErrorMessage(String errMsg);

    /**
     * Two overloads: this one accepts text that may carry spans, and the String one takes plain
     * text.
     */
    protected native void showInfoMessage(SpannableString infoMessage);

    protected native void showInfoMessage(String infoMessage);

    protected native void showProgress();

    /**
     * Takes a StatusMessage, whose StatusType values are the four kinds numbered in
     * BaseStatusFragment$1.
     */
    protected native void showStatusMessage(StatusMessage status);

    protected native void showSuccessMessage(String successMessage);

    protected native void smoothScrollToTop();
}
