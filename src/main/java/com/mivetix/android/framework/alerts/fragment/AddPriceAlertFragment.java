package com.mivetix.android.framework.alerts.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.alerts.network.AlertsServices;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.SearchResultReceiver;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.fragment.QuoteFragment;
import com.mivetix.android.framework.quotes.manager.QuotesManager;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a price alert on a quote, or edits the alert passed under Alert.BUNDLE_KEY. The alert
 * fires when the chosen price (ask, bid, last or change in percent) leaves the range set by min
 * and max; either bound may stay empty, not both.
 */
public class AddPriceAlertFragment extends Fragment implements View.OnClickListener, SearchResultReceiver, Callback<Alert> {

    /**
     * Passed to the search screen, which answers in onActivityResult.
     */
    private static final int REQUEST_CODE_SEARCH_QUOTE = 1;

    private final StatusBarManager statusBarManager = new StatusBarManager();
    private Alert alert;
    private EditText company;
    private EditText max;
    private EditText min;
    @Nullable
    private String quoteKey;
    private String quoteName;
    private Spinner type;

    private void displayQuote() {
        if (TextUtils.isEmpty(quoteKey) || getView() == null || getView().findViewById(R.id.fragment_quote) == null) {
            return;
        }
        final Bundle arguments = new Bundle();
        arguments.putString("model:quote_key", quoteKey);
        final QuoteFragment fragment = new QuoteFragment();
        fragment.setArguments(arguments);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_quote, fragment).commit();
    }

    private static String getText(@Nullable EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    /**
     * A new alert needs a quote, and every alert a bound. The first missing value gets the error.
     */
    private boolean isFormValid() {
        if (alert == null && TextUtils.isEmpty(quoteKey)) {
            company.setError(getString(R.string.sq_error_empty_field));
            return false;
        }
        if (getText(min).isEmpty() && getText(max).isEmpty()) {
            min.setError(getString(R.string.sq_error_empty_field));
            return false;
        }
        return true;
    }

    private void sendAlert() {
        final Alert.Type alertType = Alert.Type.values()[Math.max(0, type.getSelectedItemPosition())];
        final AlertsServices services = Services.info(AlertsServices.class);
        final Call<Alert> call;
        if (alert != null) {
            call = services.editPriceAlert(alert.getAlertId(), alertType.name(), getText(min), getText(max));
        } else {
            call = services.createPriceAlert(quoteKey, alertType.name(), getText(min), getText(max));
        }
        call.enqueue(this);
    }

    @Override
    public boolean accepts(Quote quote) {
        return quote.getPriceAlertable() != 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.sq_price_alert);
        }
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH_QUOTE && resultCode == Activity.RESULT_OK && data != null) {
            quoteKey = data.getStringExtra("model:quote_key");
            try (Realm realm = Realm.getDefaultInstance()) {
                quoteName = Quote.getName(new QuotesManager(realm).getQuote(quoteKey, null));
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.add_alert) {
            if (isFormValid()) {
                sendAlert();
            }
        } else if (id == R.id.company && alert == null) {
            Mivetix.getInstance().displaySearch(REQUEST_CODE_SEARCH_QUOTE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            alert = getArguments().getParcelable(Alert.BUNDLE_KEY);
        }
        if (alert != null) {
            quoteKey = alert.getStockKey();
            quoteName = alert.getName();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_add_price_alert, container, false);
    }

    @Override
    public void onDestroyView() {
        company = null;
        max = null;
        min = null;
        type = null;
        statusBarManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onFailure(@NonNull Call<Alert> call, @NonNull Throwable t) {
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onResponse(@NonNull Call<Alert> call, @NonNull Response<Alert> response) {
        if (response.isSuccessful()) {
            Mivetix.getInstance().goBack();
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(getActivity(), response, call, this,
                    () -> Mivetix.getInstance().displayAddPriceAlert());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (company != null && quoteName != null) {
            company.setText(quoteName);
        }
        displayQuote();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        company = view.findViewById(R.id.company);
        max = view.findViewById(R.id.max);
        min = view.findViewById(R.id.min);
        type = view.findViewById(R.id.alert_type);
        type.setAdapter(ArrayAdapter.createFromResource(view.getContext(), R.array.sq_price_alert_types,
                R.layout.sq_adapter_alert_spinner));
        company.setOnClickListener(this);
        view.findViewById(R.id.add_alert).setOnClickListener(this);
        if (alert != null) {
            if (alert.getType() != null) {
                type.setSelection(alert.getType().ordinal());
            }
            min.setText(String.valueOf(alert.getMin()));
            max.setText(String.valueOf(alert.getMax()));
        }
    }
}
