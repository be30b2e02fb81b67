/*
 * Callback for an asynchronous operation that yields no value. On success it calls the fragment's
 * access$3900 first, then posts an INFO StatusMessage with the text of R.string.E701 to the
 * WizardCallback returned by access$3700. Failure handling is native.
 */
package ch.zendevik.android.pes.ui.card.settings;

import ch.zendevik.android.R;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.login.model.StatusType;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * {@link FutureCallback} that reports the outcome of an asynchronous card operation to the wizard host.
 */
class CardSettingsFragment$1 implements FutureCallback<Void> {
    /**
     * Set once in the constructor; the callback keeps the fragment reachable for as long as the
     * callback itself is referenced.
     */
    final CardSettingsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    CardSettingsFragment$1(CardSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable Void aVoid) {
        // onSuccess only delegates, so the success path lives in onDeleteSuccess and can also be
        // called directly.
        onDeleteSuccess(aVoid);
    }

    public void onDeleteSuccess(@Nullable Void aVoid) {
        CardSettingsFragment.access$3900(this.fragment);
        // The text comes from getString on the fragment at the moment of success, not when the
        // callback was created.
        CardSettingsFragment.access$3700(this.fragment).onStatusMessage(new StatusMessage(StatusType.INFO, this.fragment.getString(R.string.E701)));
    }

    @Override
    public native void onFailure(Throwable th);
}
