/*
 * Shows a form for exchanging money between currency accounts, filled from the fragment arguments.
 * The form also shows an account table whose row buttons preselect an action and a source
 * currency. The accounts are split into a buyable list and a sellable list. The current action
 * decides which list feeds each spinner: BUY puts the buyable list in the source spinner and the
 * sellable list in the target, and SELL swaps them. Spinner choices are copied into two currency
 * strings, which are checked together with the parsed amount, packed into a CurrencyChange and
 * handed to CurrencyChangeFragment. The adapters must exist before an action is set, and an action
 * must be set before a source currency can be selected.
 */
package com.mivetix.android.framework.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.adapter.CurrenciesAdapter;
import com.mivetix.android.framework.account.model.Account;
import com.mivetix.android.framework.account.model.CurrencyChange;
import com.mivetix.android.framework.account.model.CurrencyChangeAction;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.SnackBarHelper;
import com.mivetix.android.framework.model.trade.mask.TradingMaskField;
import com.mivetix.android.framework.view.NumericEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the submit button, the two action toggles and every account row
 * button, and as the item listener for both spinners.
 */
public class CurrencyChangeFormFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Holds every account from the arguments, in argument order; both currency lists are drawn
     * from it and it is cleared in onDestroy.
     */
    private final List<Account> accounts = new ArrayList<>();

    /**
     * Holds the accounts whose canBuy is true; an account can appear in both lists or in neither.
     */
    private final List<Account> currenciesBuyList = new ArrayList<>();
    /**
     * Holds the accounts whose canSell is true.
     */
    private final List<Account> currenciesSellList = new ArrayList<>();

    private NumericEditText amount;

    private LinearLayout currencyBuy;
    private TextView currencyBuyArrow;

    private LinearLayout currencySell;
    private TextView currencySellArrow;

    private TextView directionLabelSource;
    private TextView directionLabelTarget;

    private Spinner sourceCurrencySpinner;
    private Spinner targetCurrencySpinner;

    /**
     * Stays null until the first action is set, and is reset to null in onDestroyView. Without
     * that reset, a recreated view would get the same action again and setCurrencyChangeAction
     * would return early, leaving the new spinners without adapters.
     */
    private CurrencyChangeAction action;

    private CurrenciesAdapter currenciesBuyAdapter;
    private CurrenciesAdapter currenciesSellAdapter;

    /**
     * Written only by onItemSelected and still empty before any spinner reports a choice;
     * validation compares these strings, not the spinner positions.
     */
    private String sourceCurrency = "";
    private String targetCurrency = "";

    /**
     * Checks that the amount is positive and that the two currencies differ, ignoring case. On
     * failure it shows a snackbar and stops. If neither spinner has reported a choice, both
     * strings are empty and equal, so the same-currency error appears.
     */
    private void checkChangeCurrencyFormAndSendRequestIfValid() {

        double amount = getAmount();

        if (amount <= 0d) {
            SnackBarHelper.show(getView(), getContext(), R.string.sq_error_amount);
            return;
        }

        if (sourceCurrency.equalsIgnoreCase(targetCurrency)) {
            SnackBarHelper.show(getView(), getContext(), R.string.sq_error_same_currency);
            return;
        }

        // The request carries the current action together with the amount and the currencies that
        // passed the checks.
        CurrencyChange currencyChange = new CurrencyChange();

        currencyChange.setAction(action);
        currencyChange.setAmount(amount);
        currencyChange.setSourceCurrency(sourceCurrency);
        currencyChange.setTargetCurrency(targetCurrency);

        Bundle args = new Bundle();
        args.putParcelable("model:currency_change", currencyChange);

        CurrencyChangeFragment currencyChangeFragment = new CurrencyChangeFragment();
        currencyChangeFragment.setArguments(args);

        // If the child fragment manager refuses the transaction with an IllegalStateException, the
        // failure is only logged and the form stays as it is.
        try {
            currencyChangeFragment.show(getChildFragmentManager(), "change_currency");
        } catch (IllegalStateException ise) {
            Log.d("StartActivity", "Unable to display the currency change Fragment");
        }
    }

    /**
     * @param accountsTableLayout the table layout containing the account items as rows
     */
    private void displayAccounts(View accountsTableLayout, View accountsCard) {
        final FragmentActivity activity = getActivity();
        // Without a host activity or a ViewGroup container, no rows can be inflated, so the whole
        // card is hidden.
        if (activity == null || !(accountsTableLayout instanceof ViewGroup)) {
            if (accountsCard != null) {
                accountsCard.setVisibility(View.GONE);
            }

            return;
        }

        ViewGroup accountsContainer = (ViewGroup) accountsTableLayout;

        LayoutInflater inflater = LayoutInflater.from(activity);
        String packageName = activity.getPackageName();

        // Remove all previously displayed rows containing accounts
        int cnt = accountsContainer.getChildCount();
        // Keeps the container's first child and removes every later one, so calling this again
        // does not duplicate rows.
        accountsContainer.removeViews(1, cnt - 1);

        if (accountsCard != null) {
            // The card is shown only when there is at least one account to list.
            if (accounts.isEmpty()) {
                accountsCard.setVisibility(View.GONE);
            } else {
                accountsCard.setVisibility(View.VISIBLE);
            }
        }

        for (Account account : accounts) {
            // The row is inflated without being attached, so it is added only after it is filled;
            // null accounts are skipped.
            TableRow row = (TableRow) inflater.inflate(R.layout.sq_accounts_item_cash_transfer, accountsContainer, false);

            if (account != null && row != null) {
                String currency = account.getCurrency();

                // cash
                TextView cashText = (TextView) row.findViewById(R.id.accounts_cash);
                if (cashText != null) {
                    cashText.setText(account.getCash() + " " + currency);
                }

                // currency
                TextView currencyText = (TextView) row.findViewById(R.id.accounts_currency);
                if (currencyText != null) {
                    if (!TextUtils.isEmpty(currency)) {
                        // Looks up a drawable by name, so currency "EUR" resolves to
                        // "sq_flag_eur". getIdentifier returns 0 when no such drawable exists, and
                        // the empty flag is used instead.
                        int resId = getResources().getIdentifier("sq_flag_" + currency.toLowerCase(Device.getInstance().getLocale()), "drawable",
                                packageName);
                        if (resId == 0) {
                            resId = R.drawable.sq_flag_empty;
                        }

                        currencyText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                    }

                    currencyText.setText(currency);
                }

                // BUY
                MaterialButton currencyBuy = (MaterialButton) row.findViewById(R.id.currency_buy);

                if (currencyBuy != null) {
                    // The Account tag lets onClick know which currency the row button belongs to.
                    currencyBuy.setOnClickListener(this);
                    currencyBuy.setTag(account);

                    if (account.canBuy()) {
                        currencyBuy.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space, so columns stay
                        // aligned across rows.
                        currencyBuy.setVisibility(View.INVISIBLE);
                    }
                }

                // SELL
                MaterialButton currencySell = (MaterialButton) row.findViewById(R.id.currency_sell);

                if (currencySell != null) {
                    currencySell.setOnClickListener(this);
                    currencySell.setTag(account);

                    if (account.canSell()) {
                        currencySell.setVisibility(View.VISIBLE);
                    } else {
                        currencySell.setVisibility(View.INVISIBLE);
                    }
                }

                accountsContainer.addView(row);
            }
        }
    }

    /**
     * Returns the index of the first account whose currency matches, ignoring case, or -1 for a
     * null list, a null currency or no match. For example, ["USD", "eur"] with "EUR" gives 1.
     */
    static int findCurrency(List<Account> accounts, String currency) {
        if (accounts != null && currency != null) {
            for (int i = 0; i < accounts.size(); i++) {
                Account account = accounts.get(i);
                if (currency.equalsIgnoreCase(account.getCurrency())) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Returns the index of the first account whose currency differs from the given one, ignoring
     * case, or -1 if there is none. For example, ["EUR", "USD"] with "eur" gives 1, and ["EUR"]
     * gives -1.
     */
    static int findFirstDifferentCurrency(List<Account> accounts, String sourceCurrency) {
        if (accounts != null && sourceCurrency != null) {
            for (int i = 0; i < accounts.size(); i++) {
                Account account = accounts.get(i);
                if (!sourceCurrency.equalsIgnoreCase(account.getCurrency())) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Text that cannot be parsed, or a missing field, yields 0, which the form check then rejects
     * as an invalid amount.
     */
    private double getAmount() {
        double result = 0d;

        if (amount != null) {
            String amountStr = amount.getValue(false);
            try {
                result = Double.parseDouble(amountStr);
            } catch (NumberFormatException nfe) {
                Log.d("AccountsListFragment", amountStr + " could not be parsed into a double");
                result = 0.0d;
            }
        }

        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host to be an AppCompatActivity.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        if (ab != null) {
            ab.setTitle(R.string.sq_cash_transfer);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Object tag = v.getTag();

        // A toggle for the action that is already active changes nothing, because
        // setCurrencyChangeAction ignores an unchanged action.
        if (id == R.id.change_currency) {
            checkChangeCurrencyFormAndSendRequestIfValid();
        } else if (id == R.id.currency_buy) {
            setCurrencyChangeAction(CurrencyChangeAction.BUY);
        } else if (id == R.id.currency_sell) {
            setCurrencyChangeAction(CurrencyChangeAction.SELL);
        }

        if (tag instanceof Account) {
            Account account = (Account) tag;
            String currency = account.getCurrency();

            // Account rows tag their buttons with the account; the form's own buy/sell toggles
            // share the same ids but carry no tag, so for them only the action switch above runs.
            // For a row button the source currency is selected after the action changes, using
            // the spinners and lists of the new action.
            selectSourceCurrency(currency);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sq_fragment_currency_change_form, parent, false);
        if (layout != null) {
            TextView actionLabelText = (TextView) layout.findViewById(R.id.accounts_action_label);
            MaterialButton changeCurrency = (MaterialButton) layout.findViewById(R.id.change_currency);

            if (actionLabelText != null) {
                actionLabelText.setText(R.string.sq_action);
            }

            if (changeCurrency != null) {
                changeCurrency.setOnClickListener(this);
            }

            amount = (NumericEditText) layout.findViewById(R.id.change_amount);
            currencyBuy = (LinearLayout) layout.findViewById(R.id.currency_buy);
            currencyBuyArrow = (TextView) layout.findViewById(R.id.currency_buy_arrow);
            currencySell = (LinearLayout) layout.findViewById(R.id.currency_sell);
            currencySellArrow = (TextView) layout.findViewById(R.id.currency_sell_arrow);

            directionLabelSource = (TextView) layout.findViewById(R.id.change_direction_label_source);
            directionLabelTarget = (TextView) layout.findViewById(R.id.change_direction_label_target);

            sourceCurrencySpinner = (Spinner) layout.findViewById(R.id.source_currency);
            targetCurrencySpinner = (Spinner) layout.findViewById(R.id.target_currency);

            // The field is masked to a non-empty double with a minimum of 0.
            if (amount != null) {
                TradingMaskField tradingMaskField = new TradingMaskField();
                tradingMaskField.setDataType(TradingMaskField.DataType.DOUBLE);
                tradingMaskField.setCanEmpty(false);
                tradingMaskField.setMin(0d);

                amount.setField(tradingMaskField);
            }

            if (currencyBuy != null) {
                currencyBuy.setOnClickListener(this);
            }

            if (currencySell != null) {
                currencySell.setOnClickListener(this);
            }

            if (sourceCurrencySpinner != null) {
                sourceCurrencySpinner.setOnItemSelectedListener(this);
            }

            if (targetCurrencySpinner != null) {
                targetCurrencySpinner.setOnItemSelectedListener(this);
            }

            Bundle args = getArguments();
            if (args != null) {
                CurrencyChange currencyChange = args.getParcelable("model:currency_change");
                // Both argument keys are optional. Without the account list no adapters are built,
                // and without the change model no action is set until the user taps a toggle.
                ArrayList<Account> currencies = args.getParcelableArrayList("model:account_currencies");

                if (currencies != null) {
                    accounts.clear();
                    currenciesBuyList.clear();
                    currenciesSellList.clear();
                    accounts.addAll(currencies);
                    // The buyable and sellable lists are rebuilt from scratch so that recreating
                    // the view does not duplicate entries.
                    for (Account account : accounts) {
                        if (account.canBuy()) {
                            currenciesBuyList.add(account);
                        }

                        if (account.canSell()) {
                            currenciesSellList.add(account);
                        }
                    }

                    // The adapters must exist before setCurrencyChangeAction runs below, or the
                    // spinners would receive null adapters.
                    currenciesBuyAdapter = new CurrenciesAdapter(getContext(), currenciesBuyList);
                    currenciesSellAdapter = new CurrenciesAdapter(getContext(), currenciesSellList);
                }

                if (currencyChange != null) {
                    CurrencyChangeAction currencyChangeAction = currencyChange.getAction();
                    // A missing action defaults to BUY. It is set before the source currency is
                    // selected, because selectSourceCurrency needs an action to know which list to
                    // search.
                    if (currencyChangeAction == null) {
                        setCurrencyChangeAction(CurrencyChangeAction.BUY);
                    } else {
                        setCurrencyChangeAction(currencyChangeAction);
                    }

                    String sourceCurrency = currencyChange.getSourceCurrency();
                    selectSourceCurrency(sourceCurrency);
                }
            }

            View accountsContainer = layout.findViewById(R.id.accounts_container);
            View accountsCard = layout.findViewById(R.id.accounts_card);

            // The account table is built last, after the accounts list has been filled from the
            // arguments.
            displayAccounts(accountsContainer, accountsCard);
        }
        return layout;
    }

    @Override
    public void onDestroy() {
        // Clears the shared account lists only when the fragment itself is destroyed, not when
        // only its view is.
        accounts.clear();
        currenciesBuyList.clear();
        currenciesSellList.clear();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops all view references so this fragment does not hold the destroyed layout; the null
        // checks elsewhere guard against later calls.
        amount = null;
        currencyBuy = null;
        currencyBuyArrow = null;
        currencySell = null;
        currencySellArrow = null;
        directionLabelSource = null;
        directionLabelTarget = null;
        sourceCurrencySpinner = null;
        targetCurrencySpinner = null;
        action = null;

        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView == null) {
            return;
        }

        int adapterViewId = adapterView.getId();
        // Uses the selected item rather than the position, so a non-Account item stores an empty
        // currency.
        Object item = adapterView.getSelectedItem();

        String value = "";
        if (item instanceof Account) {
            Account account = (Account) item;
            value = account.getCurrency();
        }

        if (adapterViewId == R.id.source_currency) {
            sourceCurrency = value;
        } else if (adapterViewId == R.id.target_currency) {
            targetCurrency = value;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Works on copies of the lists chosen by the current action. If there is no action or the
     * currency is not in the source list, neither spinner moves. Otherwise the target spinner is
     * set to the first currency that differs from the source. For example, under SELL with
     * sellable [EUR, USD] and buyable [USD, CHF], source "usd" selects source index 1 and target
     * index 1 (CHF).
     */
    private void selectSourceCurrency(String sourceCurrency) {
        if (TextUtils.isEmpty(sourceCurrency)) {
            return;
        }

        List<Account> newSourceAccounts = null;
        List<Account> newTargetAccounts = null;

        if (CurrencyChangeAction.BUY.equals(action)) {
            newSourceAccounts = new ArrayList<>(currenciesBuyList);
            newTargetAccounts = new ArrayList<>(currenciesSellList);
        } else if (CurrencyChangeAction.SELL.equals(action)) {
            newSourceAccounts = new ArrayList<>(currenciesSellList);
            newTargetAccounts = new ArrayList<>(currenciesBuyList);
        } else {
            return;
        }

        int sourceIndex = findCurrency(newSourceAccounts, sourceCurrency);
        if (sourceIndex < 0 || sourceIndex >= newSourceAccounts.size()) {
            return;
        }

        // When every target currency equals the source, or the target list is empty, the -1 result
        // is clamped to 0, and the same-currency check catches it at submit time.
        int targetIndex = Math.max(findFirstDifferentCurrency(newTargetAccounts, newSourceAccounts.get(sourceIndex).getCurrency()), 0);

        if (sourceCurrencySpinner != null) {
            sourceCurrencySpinner.setSelection(sourceIndex);
        }

        if (targetCurrencySpinner != null) {
            targetCurrencySpinner.setSelection(targetIndex);
        }
    }

    /**
     * Reassigns both spinner adapters and restarts the toggle animations only when the action
     * really changes.
     */
    private void setCurrencyChangeAction(CurrencyChangeAction action) {
        if (action == this.action) {
            return;
        }

        this.action = action;

        if (action == CurrencyChangeAction.BUY) {
            if (sourceCurrencySpinner != null) {
                sourceCurrencySpinner.setAdapter(currenciesBuyAdapter);
            }

            if (targetCurrencySpinner != null) {
                targetCurrencySpinner.setAdapter(currenciesSellAdapter);
            }

            // Under BUY the buy panel grows to weight 6 at full opacity while the sell panel
            // shrinks to weight 4 at 0.3 opacity; SELL mirrors this. The direction labels are
            // swapped to match.
            updateCurrencyActionButtons(6f, 1f, 4f, .3f, R.string.sq_buy, R.string.sq_sell);
        } else if (action == CurrencyChangeAction.SELL) {
            if (sourceCurrencySpinner != null) {
                sourceCurrencySpinner.setAdapter(currenciesSellAdapter);
            }

            if (targetCurrencySpinner != null) {
                targetCurrencySpinner.setAdapter(currenciesBuyAdapter);
            }

            updateCurrencyActionButtons(4f, .3f, 6f, 1f, R.string.sq_sell, R.string.sq_buy);
        }
    }

    private void updateCurrencyActionButtons(float buyWeight, float buyAlpha, float sellWeight, float sellAlpha, int sourceLabelTextId, int targetLabelTextId) {
        if (currencyBuy != null) {
            currencyBuy.startAnimation(new ExpandAnimation(currencyBuy, currencyBuyArrow, buyWeight, buyAlpha));
        }

        if (currencySell != null) {
            currencySell.startAnimation(new ExpandAnimation(currencySell, currencySellArrow, sellWeight, sellAlpha));
        }

        if (directionLabelSource != null) {
            directionLabelSource.setText(sourceLabelTextId);
        }

        if (directionLabelTarget != null) {
            directionLabelTarget.setText(targetLabelTextId);
        }
    }

    /**
     * Animates one toggle panel from its current layout weight and alpha toward target values. It
     * also fades the panel's arrow in or out.
     */
    private static class ExpandAnimation extends Animation {

        private final View view;
        private final View arrow;

        private final float startWeight;
        private final float deltaWeight;
        private final float startAlpha;
        private final float deltaAlpha;
        private final float startArrow;
        private final float deltaArrow;

        /**
         * Start values are read when the animation is built, so a toggle tapped mid-animation
         * starts from wherever the panel currently is.
         */
        private ExpandAnimation(View v, View arrow, float toWeight, float toAlpha) {
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) v.getLayoutParams();

            this.arrow = arrow;

            startAlpha = v.getAlpha();
            deltaAlpha = toAlpha - startAlpha;

            startWeight = p.weight;
            deltaWeight = toWeight - startWeight;

            view = v;

            if (arrow != null) {
                // Only a target alpha of exactly 1 marks the panel as active, which fades its
                // arrow from 0 to 1; any other target fades it from 1 to 0.
                if (toAlpha == 1f) {
                    startArrow = 0f;
                    deltaArrow = 1f;
                } else {
                    startArrow = 1f;
                    deltaArrow = -1f;
                }
            } else {
                startArrow = deltaArrow = 0f;
            }

            setDuration(v.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            // Fill-after keeps the final weight and alpha once the animation ends instead of
            // snapping back.
            setFillAfter(true);
            setFillEnabled(true);
            setInterpolator(new AccelerateDecelerateInterpolator());
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Each frame interpolates linearly between start and target. For example, going from
            // weight 4 to 6 at an interpolated time of 0.5 gives weight 5.
            p.weight = startWeight + deltaWeight * interpolatedTime;
            view.setAlpha(startAlpha + deltaAlpha * interpolatedTime);
            // Reassigning the layout params makes the parent lay out again with the new weight on
            // every frame.
            view.setLayoutParams(p);

            if (arrow != null) {
                arrow.setAlpha(startArrow + deltaArrow * interpolatedTime);
            }
        }

        @Override
        public boolean willChangeBounds() {
            // Returning true tells the framework that this animation changes the view's size, not
            // only how it is drawn.
            return true;
        }
    }

}
