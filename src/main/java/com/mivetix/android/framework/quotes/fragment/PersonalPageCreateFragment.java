/*
 * Dialog that asks for a name and creates a personal page from the current favorites. A trimmed,
 * non-blank name is sent with all favorite stock keys joined by commas. On success the new page is
 * shown through Mivetix and the dialog closes; when the server reports failure, its cause is shown
 * on the name field. The realm and FavoritesManager exist only between onStart and onStop, so a
 * request can only be sent while the dialog is started.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.extension.IterableExtensionKt;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.manager.FavoritesManager;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;

import java.util.Arrays;

public class PersonalPageCreateFragment extends DialogFragment implements View.OnClickListener, Callback<PersonalPage> {

    private TextInputLayout error;
    private EditText nameView;
    private Realm realm;
    private FavoritesManager favoritesManager;

    private void sendRequest(String name) {
        // Keys are comma-joined, so a favorites set of A and B becomes "A,B".
        final String codes = IterableExtensionKt.join(Arrays.asList(favoritesManager.getStockKeys()), ",");
        Services.info(QuotesServices.class).createPersonalPage(name, codes).enqueue(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final View v) {
        // Views are nulled in onDestroyView, so a click arriving after that does nothing.
        if (nameView == null) {
            return;
        }

        String trimmedName = "";
        final Editable name = nameView.getText();
        if (!TextUtils.isEmpty(name)) {
            trimmedName = name.toString().trim();
        }

        // A null error clears any message left by an earlier attempt; a name of only spaces trims
        // to empty and gets the empty-name message.
        String error = null;
        if (TextUtils.isEmpty(trimmedName)) {
            error = getString(R.string.sq_error_empty_personal_page_name);
            nameView.requestFocus();
        }
        if (this.error != null) {
            this.error.setError(error);
        }

        if (TextUtils.isEmpty(error)) {
            sendRequest(trimmedName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Context context = getContext();

        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View personalPage = inflater.inflate(R.layout.sq_fragment_save_favorites, null, false);

        error = personalPage.findViewById(R.id.personal_page_name_layout);
        nameView = personalPage.findViewById(R.id.personal_page_name);

        // The positive button gets no listener here; onStart sets this fragment as its click
        // handler, so a failed validation leaves the dialog open instead of letting the dialog
        // dismiss itself.
        return new AlertDialog.Builder(context).setNegativeButton(R.string.sq_cancel, null)
                                               .setPositiveButton(R.string.sq_save_favorites, null)
                                               .setTitle(R.string.sq_save_favorites)
                                               .setView(personalPage)
                                               .create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        error = null;
        nameView = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(Call<PersonalPage> call, Throwable t) {
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResponse(@NonNull final Call<PersonalPage> call, @NonNull final Response<PersonalPage> response) {
        final PersonalPage personalPage;
        if (response.isSuccessful()) {
            personalPage = response.body();
        } else {
            // HTTP error responses go to the shared helper with no retry callback.
            NetworkRequestHelper
                    .getInstance()
                    .handleCommonErrors(getContext(), response, call, this, null);
            return;
        }

        // The response can arrive after the dialog was dismissed, so nothing is shown once the
        // fragment is no longer added.
        if (personalPage == null || !isAdded()) {
            return;
        }

        if (personalPage.isSuccess()) {
            Mivetix.getInstance().displayQuotesList(personalPage);
            // Allows state loss because the response may arrive after the activity saved its
            // state.
            dismissAllowingStateLoss();
        } else if (nameView != null) {
            nameView.setError(personalPage.getCause());
            nameView.requestFocus();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        // Opened before the button is wired, so sendRequest always finds a manager bound to an
        // open realm.
        realm = Realm.getDefaultInstance();
        favoritesManager = new FavoritesManager(realm);

        AlertDialog d = (AlertDialog) getDialog();
        if (d == null) {
            return;
        }
        // super.onStart() shows the dialog, so the positive button exists by this point.
        Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        realm.close();
        super.onStop();
    }
}
