/*
 * Shows a quote's full data as a list in a RecyclerView, fed by a Realm-backed Fullquote whose
 * change listener submits getFieldsAndSearchMap() to the adapter. onStart opens a Realm through
 * getQuotesManager and attaches to the Fullquote for the current key via setKey, and onStop
 * removes the listeners and closes that Realm, so the object is attached again on every start.
 * requestNewData enqueues a network call with this fragment as the callback. A successful response
 * saves the first Fullquote through the manager, and an error response goes to a helper together
 * with a retry action. A button switches the adapter between expanded and collapsed.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.extension.RealmObjectExtensionKt;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.adapter.FullquoteAdapter;
import com.mivetix.android.framework.quotes.helper.FullquoteClickListener;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.detail.Fullquote;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import java.util.List;

public class FullquoteFragment
    extends Fragment
    implements View.OnClickListener, FullquoteClickListener.Callback, QuoteDetailComponent, Callback<List<Fullquote>> {

    /**
     * Created once in the constructor and kept across view recreation, so the expanded state
     * survives onDestroyView and is read back in onViewCreated.
     */
    private final FullquoteAdapter adapter;
    private Fullquote fullquote;
    /**
     * One listener instance is passed to every getFullquote call, so replacing the object never
     * needs a new lambda.
     */
    private final RealmChangeListener<Fullquote> fullquoteListener;
    /**
     * Null until the first onStart or changeQuote; later starts reuse it instead of reading the
     * arguments again.
     */
    private String key;
    private QuotesManager quotesManager;

    /**
     * Opened lazily by getQuotesManager and closed in onStop; after that it stays non-null but
     * closed until the next getQuotesManager call.
     */
    private Realm realm;

    /**
     * Null between onDestroyView and onViewCreated, which is why toggleFullquote checks it.
     */
    private MaterialButton showMore;

    public FullquoteFragment() {
        super();
        adapter = new FullquoteAdapter(new FullquoteClickListener(this));
        fullquoteListener = fullquote -> {
            // An object whose Realm was closed or whose row was deleted is skipped rather than
            // read.
            if (!RealmObject.isValid(fullquote)) {
                return;
            }
            adapter.submitList(fullquote.getFieldsAndSearchMap());
        };
    }

    /**
     * The Realm and the manager are always recreated together, so the returned manager is bound to
     * an open Realm even after onStop closed the previous one.
     */
    private QuotesManager getQuotesManager() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = new QuotesManager(realm);
        }

        return quotesManager;
    }

    private void setKey(final String key) {
        // All listeners on the old object are removed first; otherwise it would keep calling the
        // shared listener after the key changes.
        if (fullquote != null && fullquote.isValid()) {
            fullquote.removeAllChangeListeners();
        }

        this.key = key;
        // The manager gets the key together with the shared listener, and its result becomes the
        // object that getFullquote and the reload check work on.
        fullquote = getQuotesManager().getFullquote(key, fullquoteListener);
    }

    private void toggleFullquote() {
        // The adapter holds the state, and the button label only follows it when a view exists.
        adapter.setExpanded(!adapter.isExpanded());
        if (showMore != null) {
            if (adapter.isExpanded()) {
                showMore.setText(R.string.sq_show_less);
            } else {
                showMore.setText(R.string.sq_show_more);
            }
        }
    }

    // region ======= Callbacks
    @Override
    public void changeQuote(final Quote quote) {
        // The quote must not be null; a quote that is no longer valid leaves the current key
        // unchanged.
        if (quote.isValid()) {
            setKey(quote.getKey());
        }
    }

    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.LEFT;
    }

    @Override
    public Fullquote getFullquote() {
        return fullquote;
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.load_more) {
            toggleFullquote();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_fullquote, container, false);
    }

    @Override
    public void onDestroyView() {
        showMore = null;
        super.onDestroyView();
    }

    @Override
    public void onFailure(@NonNull final Call<List<Fullquote>> call, final Throwable t) {
        // The parent's refresh indicator is updated on both failure and response, so a
        // pull-to-refresh never stays spinning.
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContainerFragment) {
            ((ContainerFragment) parentFragment).updateRefreshLayoutState();
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onResponse(@NonNull final Call<List<Fullquote>> call, final Response<List<Fullquote>> response) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContainerFragment) {
            ((ContainerFragment) parentFragment).updateRefreshLayoutState();
        }

        // On an HTTP error, the retry action reopens the quote detail for the current key, with
        // the parent's toolbar title or an empty title.
        if (!response.isSuccessful()) {
            final String title;
            if (parentFragment instanceof QuoteDetailFragment) {
                title = ((QuoteDetailFragment) parentFragment).getToolbarTitle();
            } else {
                title = "";
            }

            final Runnable action = () -> {
                if (key == null) {
                    return;
                }

                // The action opens its own Realm in try-with-resources, because the fragment's
                // Realm may already be closed when the helper runs it.
                try (final Realm realm = Realm.getDefaultInstance()) {
                    final QuotesManager quotesManager = new QuotesManager(realm);
                    final Quote quote = quotesManager.getDetachedObjects(quotesManager.getQuote(key, null));
                    Mivetix.getInstance().displayQuoteDetail(quote, title);
                }
            };

            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, action);
            return;
        }

        final List<Fullquote> fullquotes = response.body();
        // A null or empty body is ignored, and only the first element is saved.
        if (fullquotes != null && !fullquotes.isEmpty()) {
            // After onStop the data is still stored through a temporary Realm, but no reload is
            // attempted because no listener is attached.
            if (realm == null || realm.isClosed()) {
                try (final Realm tempRealm = Realm.getDefaultInstance()) {
                    new QuotesManager(tempRealm).saveFullquote(fullquotes.get(0));
                }
                return;
            }
            getQuotesManager().saveFullquote(fullquotes.get(0));

            // The object is queried again with the same key and listener when isReloadNeeded
            // reports that the held one needs it.
            if (RealmObjectExtensionKt.isReloadNeeded(fullquote)) {
                fullquote = getQuotesManager().getFullquote(key, fullquoteListener);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the key comes from the arguments, and an empty default is stored but
        // skipped by requestNewData. With no arguments the key stays null and nothing is attached.
        // On later starts the stored key is passed to setKey again to reattach after onStop.
        if (key == null) {
            final Bundle arguments = getArguments();
            if (arguments != null) {
                setKey(arguments.getString("model:quote_key", ""));
            }
        } else {
            setKey(key);
        }
    }

    @Override
    public void onStop() {
        // Listeners are removed before the Realm is closed, because isValid would return false
        // afterwards.
        if (fullquote != null && fullquote.isValid()) {
            fullquote.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        showMore = view.findViewById(R.id.load_more);
        showMore.setOnClickListener(this);
        showMore.setVisibility(View.VISIBLE);
        // The label is taken from the adapter, because the adapter outlives the view.
        showMore.setText(adapter.isExpanded() ? R.string.sq_show_less : R.string.sq_show_more);

        final RecyclerView recyclerView = view.findViewById(R.id.fullquote);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void requestNewData() {
        if (!TextUtils.isEmpty(key)) {
            Services.info(QuotesServices.class).getFullquote(key).enqueue(FullquoteFragment.this);
        }
    }

    @Override
    public boolean supportQuote(final Quote quote) {
        // Applies to every quote.
        return true;
    }

    // endregion
}
