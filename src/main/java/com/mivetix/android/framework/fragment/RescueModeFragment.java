/*
 * Headless retained fragment that checks the rescueMode white-label flag on resume. When the flag
 * is on, it requests rescue-mode data once and may show a localized message dialog. It stores the
 * rescue data in the Mivetix singleton, and clears it on failure, an error status, an empty body
 * or a disabled rescue flag. When the flag is off, it removes itself without sending a request.
 */
package com.mivetix.android.framework.fragment;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.model.RescueMode;
import com.mivetix.android.framework.network.RescueServices;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Map;

/**
 * Fetches rescue-mode data once, publishes it to Mivetix, then calls detachSelf on every
 * outcome.
 */
public class RescueModeFragment extends Fragment implements Callback<RescueMode> {
    private static final String TAG = RescueModeFragment.class.getSimpleName();
    private final RescueServices services = Services.rescue(RescueServices.class);
    /**
     * Stops a second request when onResume runs again.
     */
    private boolean requestSent;

    public RescueModeFragment() {
        // A retained instance keeps requestSent, and the object the callback reports to, across
        // activity recreation.
        setRetainInstance(true);
    }

    private void detachSelf() {
        FragmentManager manager = Mivetix.getInstance().getFragmentManager();
        // With no fragment manager available, the fragment simply stays attached.
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            // commitAllowingStateLoss lets the removal go through even when the reply arrives
            // after the activity has saved its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    private void handleMessageMode(RescueMode rescueModeResponse) {
        if (rescueModeResponse.isMessageModeEnabled()) {
            final FragmentActivity activity = getActivity();
            // Messages are looked up by language code only: a locale of fr_CA gives "fr", so the
            // map must be keyed by language and not by full locale.
            final String language = Device.getInstance().getLocale().getLanguage();
            final Map<String, String> messages = rescueModeResponse.getMessages();
            // The dialog needs a live, non-finishing activity; if it is missing, or the language
            // has no entry, the dialog is skipped with no notice.
            if (activity != null && !activity.isFinishing() && messages != null && messages.containsKey(language)) {
                final String message = messages.get(language);
                if (!TextUtils.isEmpty(message)) {
                    new AlertDialog.Builder(activity)
                            .setMessage(message)
                            .setPositiveButton(R.string.sq_ok, null)
                            .show();
                }
            }
        }
    }

    private void handleRescueMode(final @NonNull RescueMode rescueModeResponse) {
        // Rescue data is published only when rescue mode is enabled; otherwise any earlier data is
        // cleared.
        if (rescueModeResponse.isRescueModeEnabled()) {
            Mivetix.getInstance().setRescueData(rescueModeResponse);
        } else {
            Mivetix.getInstance().setRescueData(null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<RescueMode> call, @NonNull Throwable t) {
        Log.d(TAG, "", t);
        Mivetix.getInstance().setRescueData(null);
        detachSelf();
    }

    @Override
    public void onResponse(@NonNull Call<RescueMode> call, @NonNull Response<RescueMode> response) {
        if (!response.isSuccessful()) {
            Mivetix.getInstance().setRescueData(null);
        } else {
            final RescueMode rescueModeResponse = response.body();
            if (rescueModeResponse != null) {
                // Message mode is handled before the rescue data is stored, and its result does
                // not affect whether the data is stored.
                handleMessageMode(rescueModeResponse);
                handleRescueMode(rescueModeResponse);
            } else {
                Mivetix.getInstance().setRescueData(null);
            }
        }
        detachSelf();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (WhiteLabel.getInstance().rescueMode) {
            if (!requestSent) {
                requestSent = true;
                services.getRescueData().enqueue(this);
            }
        } else {
            detachSelf();
        }
    }
}
