/*
 * Routes account-related abilities to the matching screens. can() answers for the seven abilities
 * this module handles, and handle() switches on the ability to call one private display method.
 * The list screens first start the account overview fullscreen and then start their own fullscreen
 * fragment with a tag, so both are started in that order. The cryptocurrency and mailbox screens
 * are gated by WhiteLabel flags. The cryptocurrency and orders screens read an optional first
 * argument from handle().
 */
package com.mivetix.android.framework.account;

import static com.mivetix.android.framework.Mivetix.FragmentPosition.FULLSCREEN;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_ACCOUNTS_LIST;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_ACCOUNT_OVERVIEW;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_ASSETS_LIST;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_CRYPTO_CURRENCIES;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_MAILBOX;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_ORDERS_LIST;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_TRANSACTIONS_HISTORY;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.fragment.AccountFragment;
import com.mivetix.android.framework.account.fragment.AccountsListFragment;
import com.mivetix.android.framework.account.fragment.AssetsListFragment;
import com.mivetix.android.framework.account.fragment.CryptoCurrenciesFragment;
import com.mivetix.android.framework.account.fragment.MailboxFragment;
import com.mivetix.android.framework.account.fragment.OpenOrdersFragment;
import com.mivetix.android.framework.account.fragment.TransactionsFragment;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.model.CryptoCurrencySection;

/**
 * Module displaying the account related screens
 */
public class AccountModule implements Module {

	/**
	 * Display an overview of global account status
	 */
	private void displayAccountOverview() {
		// Started with a null tag, unlike the other screens, which all pass a tag naming their
		// fragment.
		final AccountFragment fragment = AccountFragment.newInstance();
		Mivetix.getInstance().startFragment(FULLSCREEN, fragment, null);
	}

	/**
	 * Display the accounts list
	 */
	private void displayAccountsList() {
		final AccountsListFragment accounts = AccountsListFragment.newInstance();
		// The overview is started before the list fragment. The assets, cryptocurrency, orders and
		// transactions screens use the same order, so the list is the last fragment started.
		displayAccountOverview();
		Mivetix.getInstance().startFragment(FULLSCREEN, accounts, "accounts");
	}

	/**
	 * Display the assets list
	 */
	private void displayAssetsList() {
		final AssetsListFragment assets = AssetsListFragment.newInstance();
		displayAccountOverview();
		Mivetix.getInstance().startFragment(FULLSCREEN, assets, "assets");
	}

	/**
	 * Display cryptocurrencies
	 * @param args first parameter maybe a {@link CryptoCurrencySection}
	 */
	private void displayCryptoCurrencies(Object... args) {
		// When the white-label flag is off, nothing is created or displayed and the call is
		// silently ignored.
		if (WhiteLabel.getInstance().cryptoCurrencies) {
			// BALANCE is kept when args is null or empty, or when its first element is not a
			// CryptoCurrencySection. For example, handle(DISPLAY_CRYPTO_CURRENCIES, "x") still
			// opens BALANCE.
			CryptoCurrencySection section = CryptoCurrencySection.BALANCE;
			if (args != null && args.length > 0) {
				final Object section1 = args[0];
				if (section1 instanceof CryptoCurrencySection) {
					section = (CryptoCurrencySection) section1;
				}
			}
			final CryptoCurrenciesFragment cryptoCurrencies = CryptoCurrenciesFragment.newInstance(section);
			displayAccountOverview();
			Mivetix.getInstance().startFragment(FULLSCREEN, cryptoCurrencies, "cryptocurrencies");
		}
	}

	/**
	 * Gated by the white-label mailbox flag. Unlike the other screens, it goes through
	 * displayContextualFragment, and the overview is only started first on a single-pane layout.
	 */
	private void displayMailbox() {
		if (WhiteLabel.getInstance().mailbox) {
			final MailboxFragment fragment = MailboxFragment.newInstance();
			if (!Mivetix.getInstance().hasTwoPanes()) {
				displayAccountOverview();
			}
			Mivetix.getInstance().displayContextualFragment(fragment, "mailbox", "mailbox");
		}
	}

	/**
	 * Display the orders list
	 * @param args filter for the orders
	 */
	private void displayOrdersList(Object... args) {
		// The filter stays null unless the first argument is a String. For example,
		// handle(DISPLAY_ORDERS_LIST, 5) ignores the 5 and passes null to OpenOrdersFragment.
		String filter = null;
		if (args != null && args.length > 0) {
			final Object filter1 = args[0];
			if (filter1 instanceof String) {
				filter = filter1.toString();
			}
		}
		final OpenOrdersFragment orders = OpenOrdersFragment.newInstance(filter);
		displayAccountOverview();
		Mivetix.getInstance().startFragment(FULLSCREEN, orders, "open_orders");
	}

	/**
	 * Display the transactions history
	 */
	private void displayTransactionsHistory() {
		final TransactionsFragment transactions = TransactionsFragment.newInstance();
		displayAccountOverview();
		Mivetix.getInstance().startFragment(FULLSCREEN, transactions, "transactions");
	}

	@Override
	public boolean can(Ability ability) {
		// Must list exactly the abilities that have a case in handle(). An ability added in one
		// place but not the other is either never routed here or routed and ignored.
		return ability == DISPLAY_ACCOUNT_OVERVIEW
		       || ability == DISPLAY_ACCOUNTS_LIST
		       || ability == DISPLAY_ASSETS_LIST
		       || ability == DISPLAY_CRYPTO_CURRENCIES
		       || ability == DISPLAY_MAILBOX
		       || ability == DISPLAY_ORDERS_LIST
		       || ability == DISPLAY_TRANSACTIONS_HISTORY;
	}

	@Override
	public void handle(Ability ability, Object... args) {
		// Abilities without a case fall through and do nothing. A null ability makes the enum
		// switch throw a NullPointerException.
		switch (ability) {
			case DISPLAY_ACCOUNT_OVERVIEW:
				displayAccountOverview();
				break;

			case DISPLAY_ACCOUNTS_LIST:
				displayAccountsList();
				break;

			case DISPLAY_ASSETS_LIST:
				displayAssetsList();
				break;

			case DISPLAY_CRYPTO_CURRENCIES:
				// The varargs array is forwarded as is, so the display method sees the caller's
				// original arguments.
				displayCryptoCurrencies(args);
				break;

			case DISPLAY_MAILBOX:
				displayMailbox();
				break;

			case DISPLAY_ORDERS_LIST:
				displayOrdersList(args);
				break;

			case DISPLAY_TRANSACTIONS_HISTORY:
				displayTransactionsHistory();
				break;
		}
	}

}
