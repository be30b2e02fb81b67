package com.mivetix.android.framework.themes_trading.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.themes_trading.adapter.TradingCategoriesAdapter;
import com.mivetix.android.framework.themes_trading.manager.ThemesTradingManager;
import com.mivetix.android.framework.themes_trading.model.ThemesTradingFilter;
import com.mivetix.android.framework.themes_trading.model.TradingCategory;
import com.mivetix.android.framework.themes_trading.model.TradingRisk;
import com.mivetix.android.framework.themes_trading.model.TradingTerm;

import java.util.List;

import io.realm.Realm;

/**
 * Lets the user filter the trading themes by category, risk, term and structured products. The
 * changes are made on a copy; the submit button hands it to the parent fragment's
 * onActivityResult under request code 1, and closing the dialog drops them.
 */
public class ThemesTradingFilterFragment extends DialogFragment implements View.OnClickListener,
        TradingCategoriesAdapter.OnCategorySelectedListener {

    private static final int REQUEST_CODE_FILTER = 1;

    private final ThemesTradingFilter filter = new ThemesTradingFilter();
    private TradingCategoriesAdapter adapter;
    private Realm realm;
    private Spinner risk;
    private SwitchCompat structuredProductsOnly;
    private Spinner term;

    public static ThemesTradingFilterFragment newInstance(ThemesTradingFilter filters) {
        final ThemesTradingFilterFragment fragment = new ThemesTradingFilterFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(ThemesTradingFilter.BUNDLE_KEY, filters);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCategorySelected(int position, @NonNull TradingCategory category) {
        // The adapter reads this same list, so the row shows the new state once rebound.
        final List<String> categoriesId = filter.getCategoriesId();
        if (!categoriesId.remove(category.getId())) {
            categoriesId.add(category.getId());
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            filter.setRisk(TradingRisk.values()[Math.max(0, risk.getSelectedItemPosition())]);
            filter.setTerm(TradingTerm.values()[Math.max(0, term.getSelectedItemPosition())]);
            filter.setWithStructuredProductsOnly(structuredProductsOnly.isChecked());
            final Fragment parent = getParentFragment();
            if (parent != null) {
                final Intent data = new Intent().putExtra(ThemesTradingFilter.BUNDLE_KEY, filter);
                parent.onActivityResult(REQUEST_CODE_FILTER, Activity.RESULT_OK, data);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filter.from(getArguments().getParcelable(ThemesTradingFilter.BUNDLE_KEY));
        }
        realm = Realm.getDefaultInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_themes_trading_filter, container, false);
    }

    @Override
    public void onDestroy() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        risk = null;
        structuredProductsOnly = null;
        term = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new TradingCategoriesAdapter(filter.getCategoriesId(), this);
        adapter.submitList(new ThemesTradingManager(realm).getCategories(null));
        final RecyclerView categories = view.findViewById(R.id.theme_categories);
        categories.setLayoutManager(new LinearLayoutManager(view.getContext()));
        categories.setAdapter(adapter);

        risk = view.findViewById(R.id.theme_risk);
        risk.setAdapter(ArrayAdapter.createFromResource(view.getContext(), R.array.sq_trading_risks,
                android.R.layout.simple_spinner_dropdown_item));
        risk.setSelection(filter.getRisk().ordinal());

        term = view.findViewById(R.id.theme_term);
        term.setAdapter(ArrayAdapter.createFromResource(view.getContext(), R.array.sq_trading_terms,
                android.R.layout.simple_spinner_dropdown_item));
        term.setSelection(filter.getTerm().ordinal());

        structuredProductsOnly = view.findViewById(R.id.theme_structured_product);
        structuredProductsOnly.setChecked(filter.getWithStructuredProductsOnly());

        view.findViewById(R.id.submit).setOnClickListener(this);
    }
}
