/*
 * Status fragment built on BaseStatusFragment with a title and a body TextView that Butterknife
 * binds by id. The static newInstance and createArguments take a StatusMessage plus title and body
 * strings. getInsideView supplies the content view, and bindErrorMessage works on the bound views;
 * all four are native.
 */
package ch.zendevik.android.ui.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.BaseStatusFragment;
import ch.zendevik.android.elibrary.login.model.StatusMessage;

public class ErrorFragment extends BaseStatusFragment {

    /**
     * Protected rather than private, because Butterknife's generated ErrorFragment_ViewBinding
     * assigns these fields directly from the same package.
     */
    @BindView(R.id.error_message_title)
    protected TextView errorMessageTitleTextView;
    @BindView(R.id.error_message_body)
    protected TextView errorMessageBodyTextView;

    static {
        System.loadLibrary("mfjava");
    }

    public native static ErrorFragment newInstance(final StatusMessage statusMessage, final String errorMessageTitle, final String errorMessageBody);
    protected native static Bundle createArguments(final StatusMessage statusMessage, final String errorMessageTitle, final String errorMessageBody);

    @Override
    public native View getInsideView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);

    protected native void bindErrorMessage();
}
