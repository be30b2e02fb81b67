/*
 * Lists the account's mailbox documents and downloads a selected one as a PDF, either embedded in
 * an activity with the action bar and options menu, or shown as a dialog with its own toolbar.
 * Each onResume calls onRefresh, which requests the mailbox for the date range and unread flag in
 * the shared filters; onResponse stores the result, filters its documents locally and shows either
 * the list or the empty text. The filter menu opens a child MailboxFilterFragment seeded from the
 * loaded mailbox, and a result with request code 1 in onActivityResult merges new filters and
 * refreshes again. Document downloads report back through a listener that holds the fragment only
 * weakly.
 */
package com.mivetix.android.framework.account.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.adapter.MailboxAdapter;
import com.mivetix.android.framework.account.model.Document;
import com.mivetix.android.framework.account.model.Mailbox;
import com.mivetix.android.framework.account.model.MailboxFilters;
import com.mivetix.android.framework.account.network.AccountServices;
import com.mivetix.android.framework.config.Urls;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.helper.PdfDownloader;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The fragment is its own Retrofit callback and swipe listener, so every getMailbox call it
 * enqueues ends in onResponse or onFailure below.
 */
public class MailboxFragment extends DialogFragment implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, MailboxAdapter.OnDocumentSelectedListener, Callback<Mailbox> {

    private final MailboxAdapter adapter = new MailboxAdapter(this);
    /**
     * One shared instance: buildFilters, updateFilters and onActivityResult write to it, while
     * onRefresh and filterMailbox read it.
     */
    private final MailboxFilters filters = new MailboxFilters();
    private final AccountServices services = Services.account(AccountServices.class);
    private final StatusBarManager statusBarManager = new StatusBarManager();

    private TextView empty;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Last successful response body; null until the first response arrives, and getAllDocuments
     * treats null as no documents.
     */
    private Mailbox mailbox;

    public MailboxFragment() {
        // Needed so onCreateOptionsMenu runs when the fragment is embedded; in dialog mode the
        // toolbar carries the menu instead.
        setHasOptionsMenu(true);
    }

    private List<String> buildDocumentTypesList() {
        // The TreeSet drops duplicates and sorts by String order, e.g. names Invoice, Contract,
        // Invoice give [Contract, Invoice].
        final Set<String> types = new TreeSet<>();
        for (final Document document : getAllDocuments()) {
            types.add(document.getName());
        }

        return new ArrayList<>(types);
    }

    /**
     * Dates are overwritten only once a mailbox is loaded; document types are always rebuilt and
     * are empty before the first response.
     */
    private MailboxFilters buildFilters() {
        if (mailbox != null) {
            filters.setDateFrom(convertDateFormat(mailbox.getStartDate()));
            filters.setDateTo(convertDateFormat(mailbox.getEndDate()));
        }

        filters.setDocumentTypes(buildDocumentTypesList());
        return filters;
    }

    // converts "yyyyMMdd..." into "dd-MM-yyyy"
    private String convertDateFormat(final String date) {
        // Reorders the first eight characters, e.g. "12345678" gives "78-56-1234"; any characters
        // after the eighth are ignored, and null or shorter input yields null.
        if (date == null || date.length() < 8) {
            return null;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(date.substring(6, 8)).append("-");
        sb.append(date.substring(4, 6)).append("-");
        sb.append(date.substring(0, 4));
        return sb.toString();
    }

    private void displayFilters() {
        // The "mailbox_filter" tag lets updateFilters find this dialog again after a later
        // response.
        final MailboxFilterFragment fragment = MailboxFilterFragment.newInstance(buildFilters());
        fragment.show(getChildFragmentManager(), "mailbox_filter");
    }

    @NonNull
    private List<Document> filterMailbox(@Nullable final MailboxFilters filters) {
        final List<Document> filteredList = new ArrayList<>();
        for (final Document document : getAllDocuments()) {
            if (document.matches(filters)) {
                filteredList.add(document);
            }
        }

        return filteredList;
    }

    @NonNull
    private List<Document> getAllDocuments() {
        if (mailbox != null) {
            final List<Document> list = mailbox.getDocumentsList();
            if (list != null) {
                return list;
            }
        }
        return Collections.emptyList();
    }

    private static String getDocumentUrl(@NonNull final Document document) {
        return String.format("%s/%s/trade/Mailbox.action?download&documentId=%s",
                Urls.getInstance().accountBase,
                Urls.getInstance().accountPath,
                document.getId());
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, the first replace drops
     * those marks, and the second turns any remaining symbol or space into "_". Example: name
     * "Relevé 2", contract "C1" gives "Releve_2_C1_" plus the operation date plus ".pdf"; an empty
     * contract number leaves out its part.
     */
    static String getFileName(@NonNull final Document document) {
        final String normalized = Normalizer.normalize(document.getName(), Normalizer.Form.NFD);

        String documentName = normalized.replaceAll("[^\\p{ASCII}]", "").replaceAll("[^a-zA-Z0-9_\\-]", "_");

        documentName += "_";

        final String contractNo = document.getContractNo();
        if (contractNo != null && !contractNo.isEmpty()) {
            documentName += document.getContractNo() + "_";
        }

        documentName += document.getOperationDate();

        documentName += ".pdf";

        return documentName;
    }

    @NonNull
    private Runnable getLoginRedirectionAction() {
        // Used after a login prompt to reopen the mailbox screen.
        return () -> Mivetix.getInstance().displayMailbox();
    }

    public static MailboxFragment newInstance() {
        return new MailboxFragment();
    }

    private void updateFilters() {
        // Runs from a network callback, possibly after detachment, when getChildFragmentManager
        // would throw.
        if (!isAdded()) {
            return;
        }

        final FragmentManager fm = getChildFragmentManager();
        final Fragment fragment = fm.findFragmentByTag("mailbox_filter");
        if (fragment instanceof MailboxFilterFragment) {
            // Only the document types are refreshed here; the dates in the open filter dialog are
            // left as they are.
            filters.setDocumentTypes(buildDocumentTypesList());
            ((MailboxFilterFragment) fragment).updateFilters(filters);
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // dialog
        if (getShowsDialog()) {
            return;
        }

        // The cast requires the host activity to be an AppCompatActivity.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        if (actionBar != null) {
            actionBar.setTitle(R.string.sq_documents);
        }

        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK and an intent is accepted; anything else leaves the
        // filters unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != 1 || data == null) {
            return;
        }

        final MailboxFilters modifiedFilter = data.getParcelableExtra("model:mailbox_filters");
        // Merged into the existing instance rather than replacing it, so every reader keeps seeing
        // the same object.
        filters.from(modifiedFilter);

        onRefresh();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Context context = getContext();
        if (context == null) {
            // Without a context no view can be inflated, so the default dialog is returned.
            return super.onCreateDialog(savedInstanceState);
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View contentView = inflater.inflate(R.layout.sq_fragment_mailbox, null);

        // In dialog mode onCreateView returns null, so the framework never calls onViewCreated;
        // calling it here wires the inflated view by hand.
        onViewCreated(contentView, savedInstanceState);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton(R.string.sq_ok, null);

        return builder.create();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        // dialog
        if (getShowsDialog()) {
            return;
        }

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.sq_mailbox, menu);
        MenuColorHelper.colorMenu(getActivity(), menu);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // dialog
        if (getShowsDialog()) {
            return null;
        }

        return inflater.inflate(R.layout.sq_fragment_mailbox, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cleared so late network callbacks see null and skip UI work; every UI update below
        // null-checks these fields.
        empty = null;
        recyclerView = null;
        refreshLayout = null;
        statusBarManager.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onDocumentSelected(@NonNull final Document document) {

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The swipe spinner doubles as the download indicator and is stopped by
        // PdfDownloaderListener.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        final String fileName = getFileName(document);
        final String url = getDocumentUrl(document);

        final PdfDownloader downloader = new PdfDownloader(activity, url, "mailbox", fileName);
        // The listener holds the fragment weakly, so a pending download does not keep a destroyed
        // fragment in memory.
        downloader.setListener(new PdfDownloaderListener(this));
        downloader.open();
    }

    @Override
    public void onFailure(@NonNull final Call<Mailbox> call, @NonNull final Throwable t) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public boolean onMenuItemClick(@NonNull final MenuItem item) {
        // Toolbar clicks in dialog mode reuse the same handling as the options menu.
        return onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            displayFilters();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        final String dateTo = filters.getDateToForRequest();
        final String dateFrom = filters.getDateFromForRequest();
        // The request asks for read documents unless the filters request unread ones only.
        final boolean showReadDocuments = !filters.getUnreadOnly();

        services.getMailbox(showReadDocuments, dateFrom, dateTo).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull final Call<Mailbox> call, @NonNull final Response<Mailbox> response) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (!response.isSuccessful()) {
            // Passes the failed call, this callback and the login redirect to the shared helper
            // for common error handling.
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, getLoginRedirectionAction());
            return;
        }

        final Mailbox mailbox = response.body();

        statusBarManager.refreshLastUpdateTime();
        // Stored before filtering because filterMailbox and updateFilters read the documents
        // through this field.
        this.mailbox = mailbox;

        final List<Document> documents = filterMailbox(filters);
        updateFilters();

        // On an empty result the adapter keeps its previous list; hiding the RecyclerView is what
        // removes it from view.
        if (documents.isEmpty()) {
            if (empty != null) {
                empty.setText(R.string.sq_empty_documents_list);
                empty.setVisibility(View.VISIBLE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            adapter.submitList(documents);

            if (empty != null) {
                empty.setVisibility(View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to the screen reloads the mailbox.
        onRefresh();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        empty = view.findViewById(android.R.id.empty);

        recyclerView = view.findViewById(android.R.id.list);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        if (recyclerView != null) {

            final Context context = getContext();

            if (context != null) {
                recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            }
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView rv, final int dx, final int dy) {
                    if (refreshLayout != null) {

                        // Swipe-to-refresh is enabled only while the first attached child's top is
                        // at or below the list's top edge, e.g. top -12 disables it; an empty list
                        // gives top 0 and keeps it enabled.
                        final View firstChild = rv.getChildCount() == 0 ? null : rv.getChildAt(0);
                        final int top = firstChild == null ? 0 : firstChild.getTop();
                        refreshLayout.setEnabled(top >= 0);
                    }
                }
            });
        }

        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
            refreshLayout.setOnRefreshListener(this);
        }

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The dialog has no options menu, so the filter menu is inflated onto the toolbar and
            // routed through onMenuItemClick.
            if (getShowsDialog()) {
                toolbar.inflateMenu(R.menu.sq_mailbox);
                toolbar.setOnMenuItemClickListener(this);
                toolbar.setVisibility(View.VISIBLE);

            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the fragment; each callback first
     * checks that the fragment still exists.
     */
    private static final class PdfDownloaderListener implements okhttp3.Callback {

        private final WeakReference<MailboxFragment> fragmentReference;

        private PdfDownloaderListener(@NonNull final MailboxFragment fragment) {
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void onFailure(@NonNull final okhttp3.Call call, @NonNull final IOException e) {
            final MailboxFragment fragment = fragmentReference.get();
            if (fragment == null) {
                return;
            }

            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.setRefreshing(false);
            }

            NetworkRequestHelper.getInstance().handleFailure(fragment.getContext(), e);
        }

        @Override
        public void onResponse(@NonNull final okhttp3.Call call, @NonNull final okhttp3.Response response) {
            final MailboxFragment fragment = fragmentReference.get();
            if (fragment == null) {
                return;
            }

            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.setRefreshing(false);
            }

            if (!response.isSuccessful()) {
                // No Retrofit response, call or callback exists for this OkHttp request, so only
                // the context and login redirect are passed; a successful response needs no action
                // here.
                NetworkRequestHelper.getInstance().handleCommonErrors(fragment.getContext(), null, null, null, fragment.getLoginRedirectionAction());
            }
        }
    }
}
