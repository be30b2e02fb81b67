/*
 * Headless fragment that fetches the list of personal pages once it resumes, stores it on Mivetix,
 * hands it to an optional listener and then removes itself. The listener receives null on a
 * network failure, and also when the shared error helper invokes the callback passed for an HTTP
 * error. Each request is started in onResume, so the fragment must be added to a fragment manager
 * for anything to happen.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.listener.OnPersonalPageReceivedListener;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PersonalPagesListFragment extends Fragment implements Callback<List<PersonalPage>> {

    private static final String TAG = PersonalPagesListFragment.class.getSimpleName();
    private OnPersonalPageReceivedListener listener;

    /**
     * Removes itself through the Mivetix fragment manager, allowing state loss since the callback
     * may arrive after state was saved; with no manager the fragment stays attached.
     */
    private void detachSelf() {
        FragmentManager fragmentManager = Mivetix.getInstance().getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(Call<List<PersonalPage>> call, Throwable t) {
        Log.d(TAG, "", t);
        if (listener != null) {
            listener.onPersonalPageReceived(null);
        }
        detachSelf();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResponse(@NonNull final Call<List<PersonalPage>> call, @NonNull Response<List<PersonalPage>> response) {
        final List<PersonalPage> personalPages;
        if (response.isSuccessful()) {
            personalPages = response.body();
        } else {
            NetworkRequestHelper
                    .getInstance()
                    .handleCommonErrors(getContext(), response, call, this, () -> {
                        final OnPersonalPageReceivedListener currentListener = listener;
                        if (currentListener != null) {
                            currentListener.onPersonalPageReceived(null);
                        }
                        detachSelf();
                    });
            return;
        }

        // A successful body, even null, is stored before the listener is told.
        Mivetix.getInstance().setPersonalPages(personalPages);
        if (listener != null) {
            listener.onPersonalPageReceived(personalPages);
        }
        detachSelf();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        Services.info(QuotesServices.class).getPersonalPages().enqueue(this);
    }

    public void setListener(OnPersonalPageReceivedListener listener) {
        this.listener = listener;
    }
}
