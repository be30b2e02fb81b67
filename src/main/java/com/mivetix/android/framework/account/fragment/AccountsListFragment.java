/*
 * Shows the user's currency accounts as rows in a card, in either a holdings view or a
 * cash-transfer view with buy and sell buttons. sendRequest queries the currency-accounts
 * resource, and onResponse hands the accounts to displayAccounts, which stores them in the
 * accounts list and rebuilds the rows. The floating button flips cashTransferMode and redraws from
 * that stored list. A buy or sell button opens a full-screen currency change form listing the
 * accounts that can buy or sell. View fields are set in onCreateView and cleared in onDestroy, so
 * every rendering step checks them for null first.
 */
package com.mivetix.android.framework.account.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.model.Account;
import com.mivetix.android.framework.account.model.AccountData;
import com.mivetix.android.framework.account.model.CurrencyChange;
import com.mivetix.android.framework.account.model.CurrencyChangeAction;
import com.mivetix.android.framework.account.model.QueryName;
import com.mivetix.android.framework.account.network.AccountServices;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.network.Services;

import java.util.ArrayList;
import java.util.List;

public class AccountsListFragment extends BaseAccountFragment implements View.OnClickListener {

    /**
     * The last list rendered. toggleChangeCurrencyLayout redraws from a copy of it and
     * displayCashTransfer filters it, so both only see what the latest displayAccounts call
     * stored.
     */
    private final List<Account> accounts = new ArrayList<Account>();

    private LinearLayout containerView;
    private TextView actionLabel;
    private MaterialCardView accountsCard;
    private TextView emptyView;
    private FloatingActionButton changeCurrency;

    /**
     * False shows each account's security value, true shows buy and sell buttons. It also selects
     * the row layout in getItemLayout.
     */
    private boolean cashTransferMode;

    /**
     * Rebuilds the account rows from data. It returns before touching the stored list when there
     * is no activity or the view is gone.
     */
    private void displayAccounts(final List<Account> data) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        final Resources resources = getResources();
        if (containerView == null) {
            return;
        }

        // Clearing before the empty check means a null or empty response also wipes the stored
        // accounts, so a later toggle redraws the empty state.
        accounts.clear();

        if (data == null || data.isEmpty()) {
            toggleViewsVisibility(true);
            return;
        }
        accounts.addAll(data);

        toggleViewsVisibility(false);

        // The currency switch button appears only with two or more accounts, matching
        // displayCashTransfer, which needs at least two eligible accounts before it opens the
        // form.
        if (changeCurrency != null && accounts.size() > 1) {
            changeCurrency.show();
        } else if (changeCurrency != null) {
            changeCurrency.hide();
        }

        if (actionLabel != null) {
            if (cashTransferMode) {
                actionLabel.setText(R.string.sq_action);
            } else {
                actionLabel.setText(R.string.sq_securities);
            }
        }

        final LayoutInflater inflater = LayoutInflater.from(activity);
        final String packageName = activity.getPackageName();
        // Keeps the container's first child and removes the rows from the previous call, so a
        // redraw does not stack duplicate rows.
        containerView.removeViews(1, containerView.getChildCount() - 1);
        for (Account account : data) {
            // Inflated with attachToRoot false, so a row for a null account is dropped and each
            // kept row is added once, at the end of the loop.
            final TableRow accountView = (TableRow) inflater.inflate(getItemLayout(), containerView, false);
            if ((account == null) || (accountView == null)) {
                continue;
            }

            final String currency = account.getCurrency();

            TextView label = (TextView) accountView.findViewById(R.id.accounts_cash);
            if (label != null) {
                final String text = account.getCash() + " " + currency;
                SpannableString spannableString = new SpannableString(text);
                // Shrinks the currency suffix to 70%. For cash "1200.50" and currency "EUR", text
                // is "1200.50 EUR", and the span runs from 7 + 1 = 8 to 11, covering only "EUR".
                spannableString.setSpan(new RelativeSizeSpan(.7f), account.getCash().length() + 1, text.length(),
                        0);

                label.setText(spannableString);
                label.setTextColor(ContextCompat.getColor(activity, account.getCashColor()));
            }
            label = (TextView) accountView.findViewById(R.id.accounts_currency);
            if (label != null) {
                if (!TextUtils.isEmpty(currency)) {
                    // Builds a drawable name from the lowercased currency, for example "USD" gives
                    // "sq_flag_usd". getIdentifier returns 0 when no such drawable exists, which
                    // is why the empty flag is the fallback.
                    int drawableId = resources.getIdentifier("sq_flag_" + currency.toLowerCase(Device.getInstance().getLocale()),
                            "drawable", packageName);
                    if (drawableId == 0) {
                        drawableId = R.drawable.sq_flag_empty;
                    }

                    label.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
                }
                label.setText(currency);
            }
            // Each button carries its account as the tag, so onClick knows which row was tapped.
            // INVISIBLE rather than GONE keeps the button's space in the row.
            if (cashTransferMode) {
                MaterialButton button = (MaterialButton) accountView.findViewById(R.id.currency_buy);
                if (button != null) {
                    button.setOnClickListener(this);
                    button.setTag(account);
                    if (account.canBuy()) {
                        button.setVisibility(View.VISIBLE);
                    } else {
                        button.setVisibility(View.INVISIBLE);
                    }
                }
                button = (MaterialButton) accountView.findViewById(R.id.currency_sell);
                if (button != null) {
                    button.setOnClickListener(this);
                    button.setTag(account);
                    if (account.canSell()) {
                        button.setVisibility(View.VISIBLE);
                    } else {
                        button.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // Holdings mode uses the same shrunken-suffix text as the cash label, built from
                // the security value instead.
                label = (TextView) accountView.findViewById(R.id.accounts_security);
                if (label != null) {
                    final String text = account.getSecurity() + " " + currency;
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new RelativeSizeSpan(.7f), account.getSecurity().length() + 1, text.length(),
                            0);

                    label.setText(spannableString);
                }
            }

            containerView.addView(accountView);
        }
    }

    /**
     * An account is eligible when it can buy or sell. The tapped account's currency becomes the
     * source currency, and the action is BUY or SELL according to the tapped button.
     */
    private void displayCashTransfer(final CurrencyChangeAction action, final Account account) {
        ArrayList<Account> eligibleAccounts = new ArrayList<Account>();
        for (Account eligibleAccount : accounts) {
            if (!eligibleAccount.canBuy() && !eligibleAccount.canSell()) {
                continue;
            }

            eligibleAccounts.add(eligibleAccount);
        }
        // Without at least two eligible accounts, don't display the buy/sell form
        if (eligibleAccounts.size() < 2) {
            return;
        }

        CurrencyChange change = new CurrencyChange();
        change.setAction(action);
        change.setSourceCurrency(account.getCurrency());

        Bundle args = new Bundle();
        args.putParcelableArrayList("model:account_currencies", eligibleAccounts);
        args.putParcelable("model:currency_change", change);

        CurrencyChangeFormFragment fragment = new CurrencyChangeFormFragment();
        fragment.setArguments(args);

        Mivetix.getInstance().keepCurrentFullscreenFragment = true;
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment,
                "cash_transfer");
    }

    private int getItemLayout() {
        if (cashTransferMode) {
            return R.layout.sq_accounts_item_cash_transfer;
        }

        return R.layout.sq_accounts_item;
    }

    public static AccountsListFragment newInstance() {
        return new AccountsListFragment();
    }

    /**
     * Redraws from a copy because displayAccounts clears accounts before adding data. Passing
     * accounts itself would empty the very list it then reads, leaving no rows.
     */
    private void toggleChangeCurrencyLayout() {
        cashTransferMode = !cashTransferMode;
        displayAccounts(new ArrayList<Account>(accounts));
    }

    /**
     * True hides the card and the currency button and shows the empty message. False shows the
     * card and hides the message, leaving the button to displayAccounts.
     */
    private void toggleViewsVisibility(final boolean emptyViewVisibility) {
        if (emptyViewVisibility) {
            if (accountsCard != null) {
                accountsCard.setVisibility(View.GONE);
            }
            if (changeCurrency != null) {
                changeCurrency.hide();
            }
            if (emptyView != null) {
                emptyView.setText(R.string.sq_empty_accounts_list);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (accountsCard != null) {
                accountsCard.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected Runnable getLoginRedirectAction() {
        return Mivetix.getInstance()::displayAccountsList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must be an AppCompatActivity for this cast.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);

        if (actionBar != null) {
            actionBar.setTitle(R.string.sq_cash);
        }
    }

    @Override
    public void onClick(final View view) {
        final Object tag = view.getTag();
        // Only the buy and sell buttons carry an Account tag. The floating button is matched by
        // its id alone.
        final Account account = (tag instanceof Account) ? (Account) tag : null;
        if ((view.getId() == R.id.currency_buy) && (account != null)) {
            displayCashTransfer(CurrencyChangeAction.BUY, account);
        } else if ((view.getId() == R.id.currency_sell) && (account != null)) {
            displayCashTransfer(CurrencyChangeAction.SELL, account);
        } else if (view.getId() == R.id.fab_change_currency) {
            toggleChangeCurrencyLayout();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.sq_fragment_accounts_list, container, false);

        if (root != null) {
            accountsCard = root.findViewById(R.id.accounts_card);
            actionLabel = root.findViewById(R.id.accounts_action_label);
            containerView = root.findViewById(R.id.accounts_container);
            emptyView = root.findViewById(android.R.id.empty);
            changeCurrency = root.findViewById(R.id.fab_change_currency);
            if (changeCurrency != null) {
                changeCurrency.setOnClickListener(this);
            }
            // scrollView is registered for scroll changes with this fragment as the listener.
            configureRefreshLayout(root.findViewById(R.id.refresh_layout));
            scrollView = root.findViewById(R.id.scroll);
            if (scrollView != null) {
                scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
            }
        }

        return root;
    }

    @Override
    public void onDestroy() {
        // Dropping the view references and the stored accounts makes any later displayAccounts
        // call stop at its null check.
        accountsCard = null;
        actionLabel = null;
        changeCurrency = null;
        containerView = null;
        emptyView = null;

        accounts.clear();

        super.onDestroy();
    }

    @Override
    protected void onResponse(final AccountData data) {
        // A null response keeps the current rows. A null or empty account list inside it shows the
        // empty state.
        if (data != null) {
            displayAccounts(data.getCurrencyAccounts());
        }
    }

    @Override
    protected void sendRequest(final boolean bypassCache) {
        super.sendRequest(bypassCache);

        // Passes bypassCache through and enqueues the currency-accounts query with this fragment
        // as its callback.
        Services.account(AccountServices.class).queryResource(bypassCache, QueryName.currencyAccounts).enqueue(this);
    }
}
